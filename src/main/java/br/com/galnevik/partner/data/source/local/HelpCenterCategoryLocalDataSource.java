/*
 * Serves help-center categories from the local Room database through a single shared instance.
 * Writes are queued on the disk-IO executor: addAll first queues removal of every stored category
 * whose Id is not in the new list, then queues insertion of that list. Reads hand back the DAO's
 * LiveData directly, so observers see later changes without another call.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.HelpCenterCategory;
import br.com.galnevik.partner.data.source.HelpCenterCategoryDataSource;
import br.com.galnevik.partner.util.AppExecutors;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterCategoryLocalDataSource implements HelpCenterCategoryDataSource {

    /**
     * volatile, so the double-checked locking in getInstance never shows another thread a partly
     * built instance.
     */
    private static volatile HelpCenterCategoryLocalDataSource INSTANCE = null;

    private AppExecutors mAppExecutors;

    private final AppDatabase mDatabase;

    private static Gson mGson = new Gson();

    private String TAG = this.getClass().getSimpleName();


    private HelpCenterCategoryLocalDataSource(@NonNull AppDatabase database, @NonNull AppExecutors appExecutors) {
        mDatabase = database;
        mAppExecutors = appExecutors;
    }

    /**
     * Only the first successful call's executors and database are kept; later arguments are
     * ignored until clearInstance is called.
     */
    public static HelpCenterCategoryLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull AppDatabase appDatabase) {
        if (INSTANCE == null) {
            synchronized (HelpCenterCategoryLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HelpCenterCategoryLocalDataSource(appDatabase, appExecutors);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Package-private reset that makes the next getInstance build a new instance.
     */
    static void clearInstance() {
        INSTANCE = null;
    }

    @Override
    public void addAll(final List<HelpCenterCategory> categoryList) {
        // Queues the removal of stale Ids before the insert task; with an empty list, every stored
        // category is removed and nothing is inserted.
        deleteAll(categoryList);
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Skips an empty batch, so the DAO is never asked to insert zero rows.
                    if (!categoryList.isEmpty()) {
                        mDatabase.helpCenterCategoryDao().insertAll(categoryList);
                    }

                } catch (Exception e) {
                    // Insert failures are printed and then swallowed, so callers get no signal
                    // that the write failed.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public LiveData<List<HelpCenterCategory>> getCategories() {

        return mDatabase.helpCenterCategoryDao().getList();
    }

    @Override
    public LiveData<HelpCenterCategory> getSuggestionCategory() {
        return mDatabase.helpCenterCategoryDao().getSuggestionCategory();
    }

    @Override
    public void deleteAll(List<HelpCenterCategory> list) {

        // Ids are gathered on the calling thread, so the background task works from this snapshot
        // rather than from the caller's list.
        final List<Integer> categoryIds = new ArrayList<>();
        if (!list.isEmpty()) {
            for (HelpCenterCategory category : list) {
                categoryIds.add(category.getId());
            }
        }
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {

                mDatabase.helpCenterCategoryDao().removeNotInList(categoryIds);
            }
        });
    }

}
