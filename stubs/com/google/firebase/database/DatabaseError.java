// Stand-in for Firebase Realtime Database (not served by the Maven registry): only what this app
// calls. The in-memory database never fails, so no instance is created; the type is what
// ValueEventListener.onCancelled and CompletionListener.onComplete take.
package com.google.firebase.database;

public class DatabaseError {

    private final String mMessage;

    private DatabaseError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + mMessage;
    }
}
