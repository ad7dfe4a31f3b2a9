/*
 * Keeps one shared BugsnagCustom reachable through getInstance and loads the session helper when
 * an instance is built; registerUser takes an email and performs no work.
 */
package br.com.galnevik.partner.ui.plugins.Bugsnag;

import android.content.Context;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;

public class BugsnagCustom {
    private String TAG = this.getClass().getSimpleName();
    private static BugsnagCustom mBugsnagCustom;
    private Context mContext;
    /**
     * Static and reassigned by every constructor call, always from the application context rather
     * than the context passed in.
     */
    private static HelperSession mHelperSession;

    public BugsnagCustom(Context context) {
        this.mContext = context;
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    /**
     * The first call creates the instance; later calls return it and ignore their context.
     */
    public static BugsnagCustom getInstance(Context context) {
        if (mBugsnagCustom != null) {
            return mBugsnagCustom;
        } else {
            mBugsnagCustom = new BugsnagCustom(context);
        }
        return mBugsnagCustom;
    }

    public void registerUser(String email) {
    }
}
