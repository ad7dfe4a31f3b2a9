/*
 * Stores help center articles in the local database and exposes them as LiveData. addAll first
 * queues deleteAll, which removes stored rows whose ids are absent from the new list, and then
 * queues an insert-or-replace of the list; both writes run on the disk executor. Reads go straight
 * to HelpCenterArticleDao and refresh whenever the article table changes. One instance is shared
 * through getInstance until clearInstance drops it.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.AuditHelpCenter;
import br.com.galnevik.partner.data.HelpCenterArticle;
import br.com.galnevik.partner.data.source.HelpCenterArticleDataSource;
import br.com.galnevik.partner.util.AppExecutors;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterArticleLocalDataSource implements HelpCenterArticleDataSource {

    private static volatile HelpCenterArticleLocalDataSource _INSTANCE;
    private static Gson mGson = new Gson();
    private final AppDatabase mDatabase;
    private AppExecutors mAppExecutors;
    private String TAG = this.getClass().getSimpleName();

    private HelpCenterArticleLocalDataSource(@NonNull AppDatabase database, AppExecutors appExecutors) {
        mDatabase = database;
        mAppExecutors = appExecutors;
    }

    /**
     * Double-checked locking on the volatile field; the arguments are used only when the instance
     * is first created.
     */
    public static HelpCenterArticleLocalDataSource getInstance(AppExecutors appExecutors, @NonNull AppDatabase database) {
        if (_INSTANCE == null) {
            synchronized (HelpCenterArticleLocalDataSource.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new HelpCenterArticleLocalDataSource(database, appExecutors);
                }
            }
        }
        return _INSTANCE;
    }

    /**
     * The next getInstance call then builds a new instance with the arguments it receives.
     */
    static void clearInstance() {
        _INSTANCE = null;
    }

    @Override
    public void addAll(List<HelpCenterArticle> helpCenterArticleList) {
        // Drop stored articles missing from the new list before inserting
        deleteAll(helpCenterArticleList);

        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty list skips the insert, but the deleteAll queued just before has
                    // already been sent its empty id list.
                    if (!helpCenterArticleList.isEmpty()) {
                        mDatabase.helpCenterArticleDao().insertAll(helpCenterArticleList);
                    }
                } catch (Exception e) {
                    // Failures are printed and swallowed, so the caller is never told that the
                    // insert failed.
                    e.printStackTrace();
                }
            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public void deleteAll(List<HelpCenterArticle> helpCenterArticleList) {
        // Ids are collected on the caller's thread, and the list must not be null because isEmpty
        // is called on it.
        List<Integer> articleIds = new ArrayList<>();
        if (!helpCenterArticleList.isEmpty()) {
            for (HelpCenterArticle helpCenterArticle : helpCenterArticleList) {
                articleIds.add(helpCenterArticle.getId());
            }
        }
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                // For stored ids 1, 2 and 5 and a new list with ids 2, 5 and 9, this removes row
                // 1; addAll's insert then replaces 2 and 5 and adds 9.
                mDatabase.helpCenterArticleDao().removeNotInList(articleIds);
            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    @NonNull
    public LiveData<List<HelpCenterArticle>> getArticlesByCategory(List<Integer> articleIds) {
        // A null list reaches the DAO as a single NULL bind and yields an empty list.
        return mDatabase.helpCenterArticleDao().getArticlesByCategory(articleIds);
    }

    @Override
    @NonNull
    public LiveData<HelpCenterArticle> getArticle(@NonNull Integer articleId) {
        // The LiveData emits null when no active article has this id.
        return mDatabase.helpCenterArticleDao().getArticle(articleId);
    }

    @NonNull
    @Override
    public LiveData<List<HelpCenterArticle>> getAllArticles() {
        // The articles emitted here carry only id, name, order and status.
        return mDatabase.helpCenterArticleDao().getAllArticles();
    }

    @Override
    public void auditClick(AuditHelpCenter auditHelpCenter) {

    }
}
