/*
 * Runs a query for all raw question forms on a background thread on behalf of the given activity.
 * doInBackground returns null, so onPostExecute only checks that the weakly held activity is still
 * alive and delivers nothing to the caller.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.source.local.AppDatabase;

import java.lang.ref.WeakReference;
import java.util.List;

public class QuationFormAsyncLocal extends AsyncTask<Void, Void, List<QuestionForm>> {
    private String TAG = getClass().getSimpleName();
    private WeakReference<Activity> mWeakActivity;

    public QuationFormAsyncLocal(Activity activity) {
        this.mWeakActivity = new WeakReference<>(activity);
    }

    @Override
    protected List<QuestionForm> doInBackground(Void... voids) {

        // The query executes on the worker thread, and its returned list is not kept.
        AppDatabase.getInstance(ClubApplication.getContext()).questionFormDao().getAllFormsRaw();

        return null;
    }

    @Override
    protected void onPostExecute(List<QuestionForm> result) {
        if (mWeakActivity.get() == null) return;
    }

}
