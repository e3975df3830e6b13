// Stand-in for OkGo (com.lzy.net:okgo), which no registry here serves. What a callback gets:
// the reply text (null when the call itself failed).
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
