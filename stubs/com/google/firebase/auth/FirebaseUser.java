// Stand-in for Firebase Auth (not served by the Maven registry): only what this app calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** An account of the in-memory FirebaseAuth registry. */
public class FirebaseUser {

    private final String mEmail;

    FirebaseUser(String email) {
        mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }

    /** Nothing is held remotely, so the profile is always current: the task is already done. */
    public Task<Void> reload() {
        return Tasks.forResult(null);
    }
}
