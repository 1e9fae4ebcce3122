// Replacement for the AndroidNetworking library, which no registry here serves: only the members the app calls.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    /** Nothing to set up: each request opens its own connection. */
    public static void initialize(Context context) {
    }

    /**
     * Returns the request, not the library's builder.
     */
    public static ANRequest get(String url) {
        return new ANRequest(url);
    }
}
