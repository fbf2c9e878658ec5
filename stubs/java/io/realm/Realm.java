// Stand-in for Realm (io.realm), written from this project's callers: App.onCreate sets up the
// default configuration and model.MessageInfo is a RealmObject with a @PrimaryKey.
package io.realm;

import android.content.Context;

/** Holds the context Realm.init is given; no model is stored, so the default configuration is only checked. */
public final class Realm {
    private static Context applicationContext;

    private Realm() {
    }

    /** Must run before a RealmConfiguration is built. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
    }
}
