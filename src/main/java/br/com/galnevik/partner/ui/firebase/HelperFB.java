/*
 * Writes diagnostic records under the environment-prefixed "helper" node, grouped first by company
 * id. The provider and company ids are read from the session once, in the constructor, and
 * getInstance hands out one shared instance, so later changes to those session values are not
 * picked up. sendToFB stores a CustomError and exportDump stores a list of question forms.
 * setReportCrash always sends the exception message to PartnerFB and stores the full stack trace
 * only when the session's debug flag is set.
 */
package br.com.galnevik.partner.ui.firebase;

import android.content.Context;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CustomError;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.Util;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.List;

public class HelperFB {
    public static String BUCKET = "helper";
    private String TAG = getClass().getSimpleName();
    private static HelperFB mDebugFB;
    private DatabaseReference mDatabaseRef;
    private static Gson mGson = new Gson();
    private HelperSession mHelperSession;
    private int mProviderId;
    private int mCompanyId;
    // Set on each report and dump, so it carries the time of the call, in the API pattern (no
    // zone or milliseconds).
    private String mDate;

    public HelperFB(Context context) {
        mDatabaseRef = FirebaseDatabase.getInstance().getReference(Util.getPrefixEnvironment(BUCKET));
        mHelperSession = new HelperSession(ClubApplication.getContext());
        mProviderId = mHelperSession.getProviderIdSP();
        mCompanyId = mHelperSession.getCompanyIdSP();
    }

    /**
     * Builds the instance on the first call; later calls return it and ignore the given context.
     */
    public static HelperFB getInstance(Context context) {
        if (mDebugFB != null) {
            return mDebugFB;
        }
        mDebugFB = new HelperFB(context);
        return mDebugFB;
    }

    // Envia o erro customizado para o Firebase
    public void sendToFB(String message, String fromClass, String fromMethod) {
        CustomError customError = new CustomError();
        customError.setMessage(message);
        customError.setFromClass(fromClass);
        customError.setFromMethod(fromMethod);
        customError.setProviderId(mProviderId);
        mDate = HelperDateUtils.getStringFromDate(new Date());
        customError.setDateTime(mDate);
        customError.setDevice(ActivityUtils.getModelDevice());

        // Path is company/provider/unique id when a provider id is known, otherwise company/unique
        // id/date. Example: company 3 and provider 7 give 3/7/<unique id>; provider 0 gives
        // 3/<unique id>/<date>.
        mDatabaseRef
                .child(String.valueOf(mCompanyId))
                .child(String.valueOf(mProviderId > 0 ? String.valueOf(mProviderId) : Util.generateUniqueId()))
                .child(mProviderId > 0 ? Util.generateUniqueId() : String.valueOf(mDate))
                .setValue(customError, new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {

                    }
                });
    }

    // Exporta o dump para o Firebase
    public void exportDump(final List<QuestionForm> mQuestionForms) {
        mDate = HelperDateUtils.getStringFromDate(new Date());
        // The node joins the provider id with the identify id, for example "7 - abc"; a null
        // identify id gives "7 - null" through string concatenation.
        mDatabaseRef
                .child(String.valueOf(mCompanyId))
                .child(mProviderId + " - " + mHelperSession.getIdentifyIdSP())
                .child("DUMP")
                .child(mProviderId > 0 ? Util.generateUniqueId() : String.valueOf(mDate))
                .setValue(mQuestionForms, new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {

                    }
                });
    }

    public void setReportCrash(Exception e, String fromClass, String fromMethod) {
        PartnerFB.reportCrash(e.getMessage());

        // Renders the full stack trace into a string, because getMessage alone carries no trace.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        printWriter.flush();
        // Only providers with the session debug flag get the trace stored; for everyone else only
        // the message goes to PartnerFB.
        boolean fbError = mHelperSession.getProviderDebug();
        if (fbError) {
            sendToFB(writer.toString(), fromClass, fromMethod);
        }
    }
}
