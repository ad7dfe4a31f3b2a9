// Stand-in for Firebase Auth (com.google.firebase:firebase-auth is not served by the Maven
// registry): only what this app calls. The sign-in service is not rebuilt: accounts live in an
// in-memory registry of this process. Results are already-completed Tasks from the served
// play-services-tasks library, so addOnCompleteListener calls back on the main thread.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static FirebaseAuth sInstance;

    /** e-mail -> password of every account created in this process. */
    private final Map<String, String> mAccounts = new HashMap<>();
    private FirebaseUser mCurrentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseAuth();
        }
        return sInstance;
    }

    /** The signed-in user, or null. */
    public synchronized FirebaseUser getCurrentUser() {
        return mCurrentUser;
    }

    /** Registers the account and signs it in; fails when the e-mail is already registered. */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (mAccounts.containsKey(email)) {
            return Tasks.forException(new IllegalStateException(
                    "The email address is already in use by another account."));
        }
        mAccounts.put(email, password);
        return signedIn(email);
    }

    /** Succeeds only for a registered e-mail with the same password. */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String registered = mAccounts.get(email);
        if (registered == null || !registered.equals(password)) {
            return Tasks.forException(new IllegalArgumentException(
                    "The password is invalid or the user does not exist."));
        }
        return signedIn(email);
    }

    public synchronized void signOut() {
        mCurrentUser = null;
    }

    private Task<AuthResult> signedIn(String email) {
        mCurrentUser = new FirebaseUser(email);
        return Tasks.forResult(new AuthResult(mCurrentUser));
    }
}
