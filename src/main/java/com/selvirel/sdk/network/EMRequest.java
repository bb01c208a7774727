/*
 * Builds a backend url from the backend_url string resource, a path and url-encoded query
 * parameters, then runs the GET on a two-thread pool, so at most two requests run at once and the
 * rest queue. The worker reads a 200 body as UTF-8, or turns any other status or an I/O error into
 * an error string, then posts the result to the main looper. Cancelling only sets a flag that is
 * checked at delivery; the connection itself still runs.
 */
package com.selvirel.sdk.network;

import android.os.Handler;
import android.os.Looper;

import com.selvirel.util.ContextUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One GET to the backend, run on a worker thread; its callback gets the body, or null and the error,
 * on the main thread, unless the request was cancelled before then.
 */
public class EMRequest {

    public interface Callback {
        void onResult(String body, String error);
    }

    private static final Executor EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final Callback callback;
    private volatile boolean cancelled;

    private EMRequest(String url, Callback callback) {
        this.url = url;
        this.callback = callback;
    }

    /**
     * For example, path "/coin_tasks" with params {scene=3} gives base + "/coin_tasks?scene=3";
     * the first pair takes "?" and later pairs "&", in the map's iteration order.
     */
    public static EMRequest get(String path, Map<String, Object> params, Callback callback) {
        String base = ContextUtil.getContext().getString(com.selvirel.browser.R.string.backend_url);
        StringBuilder url = new StringBuilder(base).append(path);
        if (params != null && !params.isEmpty()) {
            char sep = '?';
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                url.append(sep).append(encode(entry.getKey())).append('=').append(encode(String.valueOf(entry.getValue())));
                sep = '&';
            }
        }
        EMRequest request = new EMRequest(url.toString(), callback);
        EXECUTOR.execute(request::run);
        return request;
    }

    public void cancel() {
        cancelled = true;
    }

    private void run() {
        String body = null;
        String error = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                body = read(conn.getInputStream());
            } else {
                error = "HTTP " + code;
            }
            conn.disconnect();
        } catch (IOException e) {
            error = e.toString();
        }
        // Effectively final copies, so the lambda below can capture them.
        String result = body;
        String failure = error;
        MAIN.post(() -> {
            if (!cancelled) {
                callback.onResult(result, failure);
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    /**
     * URLEncoder applies form encoding, so a space becomes "+" and "&" becomes "%26".
     */
    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }
}
