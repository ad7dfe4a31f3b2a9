package br.com.galnevik.partner.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors shared by the data sources: one background thread for database and file work, and
 * one that posts to the main Looper. Each new instance has its own disk thread, so work queued on
 * one instance runs in order, but two instances may run side by side.
 */
public class AppExecutors {

    private final Executor mDiskIO;
    private final Executor mMainThread;

    public AppExecutors() {
        mDiskIO = Executors.newSingleThreadExecutor();
        mMainThread = new MainThreadExecutor();
    }

    public Executor diskIO() {
        return mDiskIO;
    }

    public Executor mainThread() {
        return mMainThread;
    }

    /**
     * Posts each task to the main Looper, so it runs after the current main-thread work even when
     * called from the main thread itself.
     */
    private static class MainThreadExecutor implements Executor {
        private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mMainThreadHandler.post(command);
        }
    }
}
