// Stand-in for Firebase Auth (not served by the Maven registry): only what this app calls.
package com.google.firebase.auth;

/** The outcome of a successful sign-in or account creation. */
public class AuthResult {

    private final FirebaseUser mUser;

    AuthResult(FirebaseUser user) {
        mUser = user;
    }

    public FirebaseUser getUser() {
        return mUser;
    }
}
