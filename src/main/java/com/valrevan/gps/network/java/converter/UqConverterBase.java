package com.valrevan.gps.network.java.converter;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Reads a reply body as JSON of the requested type with the shared Gson (an empty body gives null).
 */
public class UqConverterBase {
    private final Gson gson;

    public UqConverterBase(Gson gson) {
        this.gson = gson;
    }

    public Object convert(ResponseBody body, Type type) throws IOException {
        try {
            return gson.fromJson(body.charStream(), type);
        } finally {
            body.close();
        }
    }
}
