/*
 * Reads the available, free and total byte counts of the file system holding a file through
 * StatFs, and stores them under a tag in the caller's map.
 */
package app.messaging;

import android.os.StatFs;

import java.io.File;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class StorageStatsCollector {
    public static final void recordStorageStats(File file, String tag, Map<String, StorageStats> output) {
        // A null or missing file leaves the map untouched, so the caller cannot tell this case
        // apart from never having called the method.
        if (file == null || !file.exists()) {
            return;
        }
        String path = file.getPath();
        StatFs statFs = new StatFs(path);
        long availableBytes = statFs.getAvailableBytes();
        long freeBytes = statFs.getFreeBytes();
        long totalBytes = statFs.getTotalBytes();

        StorageStats stats = new StorageStats();
        stats.availableBytes = availableBytes;
        stats.freeBytes = freeBytes;
        stats.totalBytes = totalBytes;
        // This volatile write comes after the three field stores and before the put, so under the
        // Java memory model those stores are ordered ahead of the object's publication in the map.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        output.put(tag, stats);
    }
}
