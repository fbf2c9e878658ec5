// Stand-in for Realm (io.realm), written from this project's callers: App.onCreate sets up the
// default configuration and model.MessageInfo is a RealmObject with a @PrimaryKey.
package io.realm;

import android.content.Context;

import java.io.File;

/** Where a realm lives: the file "default.realm" in the app's files directory. */
public class RealmConfiguration {
    private final File realmDirectory;
    private final String realmFileName;

    private RealmConfiguration(Builder builder) {
        realmDirectory = builder.directory;
        realmFileName = builder.fileName;
    }

    public String getPath() {
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    public static class Builder {
        private final File directory;
        private final String fileName = "default.realm";

        /** Throws IllegalStateException when Realm.init has not run. */
        public Builder() {
            Context context = Realm.getApplicationContext();
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = context.getFilesDir();
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
