/*
 * Sends blocking GET or form POST requests through HttpURLConnection and returns the whole
 * response body decoded as UTF-8. Both public methods get a connection from open, which sets the
 * method and timeouts, and pass it to read, which checks the status, reads the body and then
 * disconnects. The single enum constant holds no fields, so all callers can share it.
 */
package com.garlalin.yxy.order.infrastructure.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.StringJoiner;

/**
 * 简单的 HTTP 请求工具（UTF-8），返回响应体文本；非 2xx 响应抛出 IOException
 */
public enum HttpRequestUtil {

    /**
     * Single enum constant; callers use HttpRequestUtil.INSTANCE.
     */
    INSTANCE;

    /**
     * Timeouts are in milliseconds: 5 seconds to connect and 30 seconds for each read.
     */
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 30000;

    /**
     * GET 请求
     */
    public String get(String url) throws IOException {
        HttpURLConnection conn = open(url, "GET");
        return read(conn);
    }

    /**
     * 以 application/x-www-form-urlencoded 表单提交
     */
    public String postForm(String url, Map<String, String> params) throws IOException {
        // Builds the form body by joining encoded pairs with "&"; for example a value of "x y"
        // under key "a" and a null under key "b" gives "a=x+y&b=". A null or empty map gives an
        // empty body.
        StringJoiner body = new StringJoiner("&");
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                body.add(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "="
                        + URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), StandardCharsets.UTF_8));
            }
        }
        HttpURLConnection conn = open(url, "POST");
        // Output must be enabled before getOutputStream can be used to write the body.
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        // The stream is closed after the body is written and before read asks for the response
        // code.
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(conn);
    }

    private static HttpURLConnection open(String url, String method) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        return conn;
    }

    private static String read(HttpURLConnection conn) throws IOException {
        try {
            // Asking for the response code sends the request if it has not been sent yet and waits
            // for the status line.
            int status = conn.getResponseCode();
            // Only 200 to 299 pass; for example a 404 or 500 becomes an IOException, and the body
            // is not read.
            if (status < 200 || status >= 300) {
                throw new IOException("http status " + status + " from " + conn.getURL());
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                return buf.toString(StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on success and on error, so the connection is released either way.
            conn.disconnect();
        }
    }
}
