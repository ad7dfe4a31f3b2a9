/*
 * Hands out view ids from one shared counter that starts at 1, returning the current value and
 * advancing it atomically.
 */
package br.com.galnevik.partner.util.toast;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewUtils {
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    public static int generateViewId() {
        for (; ; ) {
            final int result = sNextGeneratedId.get();
            // Keep generated IDs at or below 0x00FFFFFF.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            // If another thread changed the counter first, the loop rereads it and retries; when
            // 0x00FFFFFF is returned, the counter resets to 1.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }
}
