package com.valrevan.gps.network.java.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Response converter over UqConverterBase; request bodies are left to the next factory (Gson).
 */
public final class ConverterFactory extends Converter.Factory {
    private final UqConverterBase base;

    private ConverterFactory(UqConverterBase base) {
        this.base = base;
    }

    public static ConverterFactory create(UqConverterBase base) {
        return new ConverterFactory(base);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> base.convert(body, type);
    }
}
