/*
 * Singleton wrapper over a single HelpCenterCategoryDataSource that forwards every call to that
 * local source unchanged. Reads come back as the LiveData the source produces, so observers follow
 * the source's updates directly. getInstance creates the instance lazily with double-checked
 * locking on a volatile field. destroyInstance resets it for the next creation.
 */
package br.com.galnevik.partner.data.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.HelpCenterCategory;

import com.google.common.base.Preconditions;

import java.util.List;

public class HelpCenterCategoryRepository implements HelpCenterCategoryDataSource {

    @Nullable
    private static volatile HelpCenterCategoryRepository _INSTANCE = null;

    private final HelpCenterCategoryDataSource mlocalDataSource;

    private HelpCenterCategoryRepository(@NonNull HelpCenterCategoryDataSource localDataSource) {
        // A null source fails here with NullPointerException instead of on the first forwarded
        // call.
        mlocalDataSource = Preconditions.checkNotNull(localDataSource);
    }

    /**
     * Only the first call's argument is used. Later calls return the existing instance until
     * destroyInstance clears it.
     */
    public static HelpCenterCategoryRepository getInstance(
            HelpCenterCategoryDataSource mLocalDataSource) {
        if (_INSTANCE == null) {
            synchronized (HelpCenterCategoryRepository.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new HelpCenterCategoryRepository(mLocalDataSource);
                }
            }
        }
        return _INSTANCE;
    }

    /**
     * Used to force {@link #getInstance(HelpCenterCategoryDataSource)} to create a new instance
     * next time it's called.
     */
    public static void destroyInstance() {
        _INSTANCE = null;
    }

    @Override
    public void addAll(List<HelpCenterCategory> suggestions) {
        mlocalDataSource.addAll(suggestions);
    }

    @Override
    public LiveData<List<HelpCenterCategory>> getCategories() {
        return mlocalDataSource.getCategories();
    }

    @Override
    public LiveData<HelpCenterCategory> getSuggestionCategory() {
        return mlocalDataSource.getSuggestionCategory();
    }

    @Override
    public void deleteAll(List<HelpCenterCategory> suggestions) {
        mlocalDataSource.deleteAll(suggestions);
    }
}
