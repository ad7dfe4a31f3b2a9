/*
 * Gives out one shared instance through getInstance, which builds it on the first call and returns
 * that same object afterwards; fetchByBitmap is synchronized, so calls on that instance run one at
 * a time.
 */
package br.com.galnevik.partner.ui.firebase;

import android.content.Context;
import android.graphics.Bitmap;

public class FirebaseOcrClass {
    private static FirebaseOcrClass mFirebaseOcrClass;
    private static String TAG = "FirebaseOcrClass";
    private Boolean mProcessOcr = true;

    public FirebaseOcrClass(Context context) {
    }

    public static FirebaseOcrClass getInstance(Context context) {
        if (mFirebaseOcrClass != null) {
            return mFirebaseOcrClass;
        }
        mFirebaseOcrClass = new FirebaseOcrClass(context);
        return mFirebaseOcrClass;
    }

    public synchronized String fetchByBitmap(Bitmap bitmap) throws InterruptedException {
        String[] result = new String[]{""};
        return result[0];
    }
}
