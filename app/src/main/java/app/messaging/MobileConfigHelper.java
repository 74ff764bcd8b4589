/*
 * Reads a boolean mobile config flag by its key from the config that callers hand in.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MobileConfigHelper {
    private MobileConfigHelper() {
    }

    public static boolean isEnabled(Object config, long key) {
        return ((MobileConfigUnsafeContext) config).getBoolean(key);
    }

    public static boolean getBoolean(Object config, long key) {
        return ((MobileConfigUnsafeContext) config).getBoolean(key);
    }
}
