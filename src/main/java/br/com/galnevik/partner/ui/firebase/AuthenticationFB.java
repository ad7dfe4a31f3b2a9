/*
 * Wraps FirebaseAuth calls and reports them through an IAuthInteractor callback, with completion
 * listeners tied to the given Activity where one is passed. The auth instance, activity and
 * callback are fixed at construction and shared by every call. The callback only has a success
 * method, so callers learn that an operation finished but not whether it worked.
 */
package br.com.galnevik.partner.ui.firebase;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public class AuthenticationFB {

    private String TAG = getClass().getSimpleName();
    private FirebaseAuth mAuth;
    private Activity mActivity;
    private IAuthInteractor mIAuthInteractor;

    public AuthenticationFB(FirebaseAuth mAuth, Activity mActivity, IAuthInteractor mIAuthInteractor) {
        this.mAuth = mAuth;
        this.mActivity = mActivity;
        this.mIAuthInteractor = mIAuthInteractor;
    }

    public void reload() {
        // Needs a signed-in user, because requireNonNull throws NullPointerException if
        // getCurrentUser() is null. onSuccess runs once the reload task completes, whether it
        // succeeded or failed.
        Objects.requireNonNull(mAuth.getCurrentUser()).reload().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                mIAuthInteractor.onSuccess();
            }
        });
    }

    public void signIn() {
        // Signs in with the app's fixed account; the result is reported as success either way
        mAuth.signInWithEmailAndPassword("operator@mail.example", "PASSWORD_PLACEHOLDER")
                .addOnCompleteListener(mActivity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        mIAuthInteractor.onSuccess();
                    }
                });
    }

    private void createAccount(String email, String password) {
        mAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(mActivity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        task.isSuccessful();
                    }
                });
    }

    public void signOut(){
        // Signs out locally at once and does not notify the interactor.
        mAuth.signOut();
    }

    /**
     * Single callback shared by reload and signIn.
     */
    public interface IAuthInteractor{
        void onSuccess();
    }

}
