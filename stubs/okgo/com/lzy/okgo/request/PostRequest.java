// Stand-in for OkGo (com.lzy.net:okgo), which no registry here serves. A POST built from headers
// and params (values and files) and sent with the served OkHttp 3: as multipart when asked or
// when it holds a file, else as a form. Replies reach the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final OkHttpClient client;
    private final Request.Builder builder = new Request.Builder();
    /** {key, String value} or {key, File, file name}, in the order added */
    private final List<Object[]> params = new ArrayList<>();
    private boolean multipart;

    public PostRequest(String url, OkHttpClient client) {
        this.url = url;
        this.client = client;
    }

    public PostRequest<T> headers(String key, String value) {
        if (key != null && value != null) {
            builder.header(key, value);
        }
        return this;
    }

    /** isReplace drops the values already given for the key. */
    public PostRequest<T> params(String key, int value, boolean isReplace) {
        if (isReplace) {
            for (int i = params.size() - 1; i >= 0; i--) {
                if (params.get(i)[0].equals(key)) {
                    params.remove(i);
                }
            }
        }
        params.add(new Object[]{key, String.valueOf(value)});
        return this;
    }

    public PostRequest<T> params(String key, File file, String fileName) {
        params.add(new Object[]{key, file, fileName});
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        multipart = isMultipart;
        return this;
    }

    public void execute(StringCallback callback) {
        client.newCall(builder.url(url).post(body()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(new Response<>(null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    String text = response.body() == null ? null : response.body().string();
                    boolean ok = response.isSuccessful();
                    Response<String> result = new Response<>(text);
                    MAIN.post(() -> {
                        if (ok) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError(result);
                        }
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private RequestBody body() {
        boolean hasFile = false;
        for (Object[] p : params) {
            hasFile |= p[1] instanceof File;
        }
        if (!multipart && !hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (Object[] p : params) {
                form.add((String) p[0], (String) p[1]);
            }
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object[] p : params) {
            if (p[1] instanceof File) {
                String name = (String) p[2];
                String type = URLConnection.guessContentTypeFromName(name);
                parts.addFormDataPart((String) p[0], name, RequestBody.create(
                        MediaType.parse(type == null ? "application/octet-stream" : type), (File) p[1]));
            } else {
                parts.addFormDataPart((String) p[0], (String) p[1]);
            }
        }
        return parts.build();
    }
}
