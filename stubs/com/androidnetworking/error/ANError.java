// Replacement for the AndroidNetworking library, which no registry here serves: only the members the app calls.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }
}
