// Stand-in for Stetho (com.facebook.stetho), written from this project's callers: App.onCreate
// initialises it and base.api.Api adds its OkHttp interceptor.
package com.facebook.stetho;

import android.content.Context;

/**
 * Debug bridge set-up. No DevTools server runs here: initialising records the application, and
 * isInitialized() tells whether it happened.
 */
public final class Stetho {
    private static Context initializedWith;

    private Stetho() {
    }

    public static synchronized void initializeWithDefaults(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        initializedWith = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized boolean isInitialized() {
        return initializedWith != null;
    }
}
