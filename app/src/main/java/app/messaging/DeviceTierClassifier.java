/*
 * Sorts the device into LOW_END, MID_END or HIGH_END from total RAM and core count, and keeps the
 * answer in the volatile static cachedTier so later calls skip the system query and return the
 * stored tier.
 */
package app.messaging;

import android.app.ActivityManager;

public final class DeviceTierClassifier {

    public static final DeviceTierClassifier instance = new DeviceTierClassifier(0);
    public static volatile DeviceTier cachedTier = null;

    public DeviceTierClassifier() {
    }

    public static final DeviceTier getDeviceTier() {
        DeviceTier deviceTier = cachedTier;
        if (deviceTier != null) {
            return deviceTier;
        }

        // Stays -1 if the activity service is missing, is not an ActivityManager, or the query
        // throws, and -1 forces LOW_END below.
        long memoryClassBytes = -1;
        try {
            Object systemService = AppContextProvider.get().getSystemService("activity");
            ActivityManager activityManager = null;
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            }
            if (activityManager != null) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                memoryClassBytes = memoryInfo.totalMem;
            }
        } catch (Exception ignored) {
        }

        int coreCount = HardwareInfo.info.getCoreCount();
        DeviceTier classifiedTier;

        // The thresholds are 2^31 and 2^32 bytes; for example 8 cores with 3 GiB passes the low
        // check and fails the high one, giving MID_END.
        if (memoryClassBytes == -1 || coreCount <= 4 || memoryClassBytes <= 2147483648L) {
            classifiedTier = DeviceTier.LOW_END;
        } else if (coreCount >= 9 || memoryClassBytes > 4294967296L) {
            classifiedTier = DeviceTier.HIGH_END;
        } else {
            classifiedTier = DeviceTier.MID_END;
        }

        cachedTier = classifiedTier;
        return classifiedTier;
    }

    public DeviceTierClassifier(int i) {
    }
}
