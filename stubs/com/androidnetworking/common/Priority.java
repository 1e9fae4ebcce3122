// Replacement for the AndroidNetworking library, which no registry here serves: only the members the app calls.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
