// Replacement for the AndroidNetworking library, which no registry here serves: only the members the app calls.
package com.androidnetworking.common;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A GET request and its builder in one: the path parameters fill {name} in the URL, the query
 * parameters are appended, and the answer reaches the listener on the main thread.
 */
public class ANRequest {
    private String url;
    private String query = "";

    public ANRequest(String url) {
        this.url = url;
    }

    public ANRequest addPathParameter(String key, String value) {
        url = url.replace("{" + key + "}", value);
        return this;
    }

    public ANRequest addQueryParameter(String key, String value) {
        query += (query.isEmpty() ? "?" : "&") + Uri.encode(key) + "=" + Uri.encode(value);
        return this;
    }

    /**
     * Tag ignored; the library uses it to cancel requests.
     */
    public ANRequest setTag(Object tag) {
        return this;
    }

    /**
     * Priority ignored, unlike the library's scheduling.
     */
    public ANRequest setPriority(Priority priority) {
        return this;
    }

    public ANRequest build() {
        return this;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // an error status makes getInputStream throw, as does a refused connection
            try (InputStream in = new URL(url + query).openStream()) {
                JSONObject response = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                main.post(() -> listener.onResponse(response));
            } catch (Exception e) {
                // Only message text; the library's ANError also carries code and body.
                main.post(() -> listener.onError(new ANError(e.toString())));
            }
        }).start();
    }
}
