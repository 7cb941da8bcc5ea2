/*
 * Times each call through the rest of the chain and logs the method, URL, response code and
 * elapsed milliseconds.
 */
package com.dalrelor.common.http;

import com.dalrelor.common.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request with its answer's code and time taken.
 */
public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds divided by 1000000 give whole milliseconds, so 2,500,000 ns is logged as 2
        // ms.
        LogUtil.d(request.method() + " " + request.url() + " -> " + response.code() + " in " + (System.nanoTime() - start) / 1000000 + " ms");
        return response;
    }
}
