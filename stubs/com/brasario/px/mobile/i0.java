// Stand-in for part of the analytics SDK renamed com.brasario.px.mobile (not served by any
// registry). The names are the SDK's obfuscated ones that NativeDomBuilder uses.
package com.brasario.px.mobile;

import android.util.Log;

/** Holds the SDK's base class for posted tasks. */
final class i0 {

    private i0() {
    }

    /**
     * A named task: run() calls c(); a failure is passed to the error handler, or logged under
     * the task name b() when there is none, so it never reaches the looper.
     */
    abstract static class a implements Runnable {

        private final Thread.UncaughtExceptionHandler errorHandler;

        a(Thread.UncaughtExceptionHandler errorHandler) {
            this.errorHandler = errorHandler;
        }

        /** The task name used in the log. */
        protected abstract String b();

        /** The task's work. */
        public abstract void c();

        @Override
        public final void run() {
            try {
                c();
            } catch (RuntimeException e) {
                if (errorHandler != null) {
                    errorHandler.uncaughtException(Thread.currentThread(), e);
                } else {
                    Log.e("BrasarioPX", b() + " failed", e);
                }
            }
        }
    }
}
