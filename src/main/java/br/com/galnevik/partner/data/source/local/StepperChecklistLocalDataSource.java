/*
 * Singleton data source that sends StepperChecklist writes to the DAO from AppDatabase on the
 * AppExecutors disk-IO executor, so callers return at once. saveCallback upserts the model and
 * then reports nextStep through the callback on that background thread. removeByEntity deletes
 * rows by content type and entity id and drops the row count.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import br.com.galnevik.partner.data.StepperChecklistModel;
import br.com.galnevik.partner.data.source.StepperChecklistDataSource;
import br.com.galnevik.partner.util.AppExecutors;

import org.jetbrains.annotations.NotNull;

public class StepperChecklistLocalDataSource implements StepperChecklistDataSource {
    private static volatile StepperChecklistLocalDataSource _INSTANCE = null;
    private AppExecutors mAppExecutors;
    private final AppDatabase mDatabase;
    private String TAG = getClass().getSimpleName();

    private StepperChecklistLocalDataSource(@NonNull AppDatabase database, @NonNull AppExecutors appExecutors) {
        mDatabase = database;
        mAppExecutors = appExecutors;
    }

    /**
     * Double-checked locking on the volatile field builds only one instance; after that, the
     * arguments of later calls are ignored.
     */
    public static StepperChecklistLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull AppDatabase database) {
        if (_INSTANCE == null) {
            synchronized (StepperChecklistLocalDataSource.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new StepperChecklistLocalDataSource(database, appExecutors);
                }
            }
        }
        return _INSTANCE;
    }

    /**
     * Lets tests drop the singleton so the next getInstance builds a new one with fresh arguments.
     */
    @VisibleForTesting
    static void clearInstance() {
        _INSTANCE = null;
    }

    /**
     * The callback runs on the disk-IO thread, not the caller's. If updateCallBack throws,
     * onSuccess is never called and the callback gets no other notice.
     */
    @Override
    public void saveCallback(@NotNull final StepperChecklistModel stepperChecklistModel, final int nextStep, final IUpdateCallback iUpdateCallback) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.stepperChecklistDao().updateCallBack(stepperChecklistModel);
                iUpdateCallback.onSuccess(nextStep);
            }
        };

        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public void removeByEntity(final String contentType, final int entityId) {
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mDatabase.stepperChecklistDao()
                        .deleteByEntity(contentType, entityId);

            }
        });
    }
}
