/*
 * OkHttp interceptor that rebuilds each request with one extra query parameter before passing it
 * down the chain.
 */
package com.jallevel.lifeandroid.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds key=value as a query parameter to every request.
 */
public class CommonInterceptor implements Interceptor {
    private final String key;
    private final String value;

    public CommonInterceptor(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // addQueryParameter appends rather than replaces: for key k and value v, "/list?page=1"
        // becomes "/list?page=1&k=v", and a URL that already has k gets a second entry.
        HttpUrl url = request.url().newBuilder().addQueryParameter(key, value).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
