package br.com.galnevik.partner.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import br.com.galnevik.partner.app.ClubApplication;

/**
 * Storage and memory figures reported with the provider's data in Firebase.
 */
public class DeviceMemory {

    /**
     * Total size of the external storage, in bytes.
     */
    public static long getExternalMemory() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    /**
     * Space still free on the external storage, in bytes.
     */
    public static long getFreeExternalMemory() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    /**
     * RAM available to apps, in megabytes.
     */
    public static long freeRamMemorySize() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) ClubApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem / 1048576L;
    }

    /**
     * Bytes as text in the largest fitting unit, e.g. 1536 gives "1.5 KB" and 500 gives "500 B".
     */
    public static String bytesToHuman(long size) {
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        long tb = gb * 1024;

        if (size < kb) return size + " B";
        if (size < mb) return floatForm((double) size / kb) + " KB";
        if (size < gb) return floatForm((double) size / mb) + " MB";
        if (size < tb) return floatForm((double) size / gb) + " GB";
        return floatForm((double) size / tb) + " TB";
    }

    private static String floatForm(double value) {
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
