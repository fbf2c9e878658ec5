// Stand-in for Realm (io.realm), written from this project's callers: App.onCreate sets up the
// default configuration and model.MessageInfo is a RealmObject with a @PrimaryKey.
package io.realm;

/** Base class of the app's stored models. */
public abstract class RealmObject {
}
