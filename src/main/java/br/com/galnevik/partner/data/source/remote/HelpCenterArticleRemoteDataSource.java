/*
 * Sends help-center audit records to the API through one shared instance. auditClick reads the
 * current token from the session, queues the request and returns at once. The outcome is only
 * written to the log under the class's simple name, so callers never learn whether the audit was
 * stored. Article lookups and writes do nothing here.
 */
package br.com.galnevik.partner.data.source.remote;

import android.util.Log;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.AuditHelpCenter;
import br.com.galnevik.partner.data.HelpCenterArticle;
import br.com.galnevik.partner.data.source.HelpCenterArticleDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only auditClick calls the API; the articles themselves come from Firebase through the local
 * source. The other methods are empty or return null.
 */
public class HelpCenterArticleRemoteDataSource implements HelpCenterArticleDataSource {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static HelpCenterArticleRemoteDataSource _INSTANCE;
    private String TAG = getClass().getSimpleName();
    private HelperSession mHelperSession;

    private HelpCenterArticleRemoteDataSource() {
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    public static HelpCenterArticleRemoteDataSource getInstance() {
        if (_INSTANCE == null)
            _INSTANCE = new HelpCenterArticleRemoteDataSource();

        return _INSTANCE;
    }

    /**
     * Records that the provider opened an article. Fire-and-forget: the answer is only logged.
     */
    @Override
    public void auditClick(AuditHelpCenter audit) {
        // Sent with the session's token and JSON headers, with the audit object as the request
        // body as given.
        APIBuilder.getBuilder().getService().sendAuditHelpCenter(ClubApplication.getContext().getString(R.string.api_post_audit_help_center),
                mHelperSession.getMainToken(), "application/json", "application/json", audit)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Logs the status code for any answer, error statuses included, since the
                        // body is never read.
                        Log.i(TAG, "auditClick: " + response.code());
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Reached on network or conversion errors, and only the message is logged.
                        Log.e(TAG, "auditClick: " + t.getMessage());
                    }
                });
    }

    @Override
    public LiveData<HelpCenterArticle> getArticle(Integer id) {
        // Returns null because this source does not serve article reads.
        return null;
    }

    @Override
    public LiveData<List<HelpCenterArticle>> getArticlesByCategory(List<Integer> categoryId) {
        return null;
    }

    @Override
    public void addAll(List<HelpCenterArticle> articles) {

    }

    @Override
    public void deleteAll(List<HelpCenterArticle> articles) {

    }

    @Override
    public LiveData<List<HelpCenterArticle>> getAllArticles() {
        return null;
    }
}
