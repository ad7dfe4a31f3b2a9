/*
 * Keeps the user's login, token and password as strings in a private SharedPreferences file, with
 * one getter and one setter for each key. Each setter writes through a single shared editor and
 * commits synchronously before returning, and each getter returns null when the key has never been
 * stored.
 */
package br.com.galnevik.partner.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class HelperCleanSession {

    /**
     * Holds the first instance created; getInstance keeps using the Context from that first call.
     */
    private static HelperCleanSession mHelperCleanSession;

    private SharedPreferences mSharedPreferences;

    /**
     * Created once in the constructor and reused by every setter.
     */
    private SharedPreferences.Editor mEditor = null;

    private String TAG = "HelperCleanSession";

    private static Gson mGson = new Gson();

    public interface SESSION_PREFS {
        public final static String SESSION_PREFS_CLEAR_HELPER = "SESSION_PREFS_CLEAR_HELPER";
        String USER_TOKEN = "USER_TOKEN";
        String USER_LOGIN = "USER_LOGIN";
        String USER_PASSWORD = "USER_PASSWORD";
    }

    public HelperCleanSession(Context context) {
        mSharedPreferences = context.getSharedPreferences(
                SESSION_PREFS.SESSION_PREFS_CLEAR_HELPER, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    public static HelperCleanSession getInstance(Context context) {

        if (mHelperCleanSession != null)
            return mHelperCleanSession;

        mHelperCleanSession = new HelperCleanSession(context);
        return mHelperCleanSession;
    }

    public void setLogin(String login) {
        mEditor.putString(SESSION_PREFS.USER_LOGIN, login);
        // commit() writes to disk synchronously on the calling thread before the setter returns.
        mEditor.commit();
    }

    public String getLogin() {
        // null default signals that no login has been saved yet.
        return mSharedPreferences.getString(SESSION_PREFS.USER_LOGIN, null);
    }

    public void setToken(String token) {
        mEditor.putString(SESSION_PREFS.USER_TOKEN, token);
        mEditor.commit();
    }

    public String getToken() {
        return mSharedPreferences.getString(SESSION_PREFS.USER_TOKEN, null);
    }

    public void setPassword(String password) {
        mEditor.putString(SESSION_PREFS.USER_PASSWORD, password);
        mEditor.commit();
    }

    public String getPassword() {
        return mSharedPreferences.getString(SESSION_PREFS.USER_PASSWORD, null);
    }

}
