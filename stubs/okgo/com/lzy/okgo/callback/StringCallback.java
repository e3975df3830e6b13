// Stand-in for OkGo (com.lzy.net:okgo), which no registry here serves. Receives a request's reply text on the main thread: onSuccess for a 2xx reply, onError for
// any other reply (with its text) or a failed call.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}
