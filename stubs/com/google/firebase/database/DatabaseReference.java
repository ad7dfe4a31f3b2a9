// Stand-in for Firebase Realtime Database (not served by the Maven registry): only what this app
// calls. A location in the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

public class DatabaseReference extends Query {

    /** Called on the main thread once a write is done; the error is always null here. */
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    /** pathString may hold several keys separated by "/". */
    public DatabaseReference child(String pathString) {
        String child = FirebaseDatabase.normalizePath(pathString);
        return new DatabaseReference(mDatabase, mPath.isEmpty() ? child : mPath + "/" + child);
    }

    /** The last key of the path, null for the root. */
    public String getKey() {
        int slash = mPath.lastIndexOf('/');
        return mPath.isEmpty() ? null : mPath.substring(slash + 1);
    }

    /** Replaces the data here; null removes it. Objects are stored by their Gson fields. */
    public void setValue(Object value) {
        mDatabase.write(mPath, value, null, this);
    }

    public void setValue(Object value, CompletionListener listener) {
        mDatabase.write(mPath, value, listener, this);
    }
}
