/*
 * Single shared access point for help-center articles, built on two HelpCenterArticleDataSource
 * implementations. Every article read and both bulk writes go to the local source, and only
 * auditClick goes to the remote source. getInstance builds the shared instance once under a class
 * lock. destroyInstance clears it, so the next getInstance builds a new one from whatever sources
 * it is given then.
 */
package br.com.galnevik.partner.data.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.AuditHelpCenter;
import br.com.galnevik.partner.data.HelpCenterArticle;

import com.google.common.base.Preconditions;

import java.util.List;

public class HelpCenterArticleRepository implements HelpCenterArticleDataSource {

    /**
     * Volatile, so a thread that passes the first unlocked null check in getInstance sees a fully
     * constructed repository rather than a partly initialised one.
     */
    @Nullable
    private static volatile HelpCenterArticleRepository _INSTANCE = null;

    private final HelpCenterArticleDataSource mlocalDataSource;
    private final HelpCenterArticleDataSource mRemoteDataSource;

    private HelpCenterArticleRepository(@NonNull HelpCenterArticleDataSource localDataSource, @NonNull HelpCenterArticleDataSource remoteDataSource) {
        // Guava's checkNotNull throws NullPointerException on a null argument, so a constructed
        // repository never holds a null delegate.
        mlocalDataSource = Preconditions.checkNotNull(localDataSource);
        mRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
    }

    public static HelpCenterArticleRepository getInstance(
            HelpCenterArticleDataSource mLocalDataSource, HelpCenterArticleDataSource mRemoteDataSource) {
        // The arguments count only on the call that creates the instance. Once _INSTANCE is set
        // they are ignored, so passing different sources later still returns the repository built
        // from the first pair.
        if (_INSTANCE == null) {
            synchronized (HelpCenterArticleRepository.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited, and a second construction would replace the
                // shared object.
                if (_INSTANCE == null) {
                    _INSTANCE = new HelpCenterArticleRepository(mLocalDataSource, mRemoteDataSource);
                }
            }
        }
        return _INSTANCE;
    }

    /**
     * Used to force {@link #getInstance(HelpCenterArticleDataSource, HelpCenterArticleDataSource)} to create a new instance
     * next time it's called.
     */
    public static void destroyInstance() {
        _INSTANCE = null;
    }

    @Override
    public void addAll(List<HelpCenterArticle> articles) {
        mlocalDataSource.addAll(articles);
    }

    @Override
    public void deleteAll(List<HelpCenterArticle> articles) {
        mlocalDataSource.deleteAll(articles);
    }

    @Override
    public LiveData<List<HelpCenterArticle>> getArticlesByCategory(List<Integer> category) {
        return mlocalDataSource.getArticlesByCategory(category);
    }

    @Override
    public LiveData<HelpCenterArticle> getArticle(Integer id) {
        return mlocalDataSource.getArticle(id);
    }

    @Override
    public LiveData<List<HelpCenterArticle>> getAllArticles() {
        return mlocalDataSource.getAllArticles();
    }

    @Override
    public void auditClick(AuditHelpCenter audit) {
        mRemoteDataSource.auditClick(audit);
    }
}
