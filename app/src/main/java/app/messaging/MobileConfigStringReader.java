/*
 * Reads a config string by key and turns an empty result into null, so callers only need to test
 * for null.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public abstract class MobileConfigStringReader {
    public static String getMobileConfigString(Object obj, long j) {
        String value = ((MobileConfigUnsafeContext) obj).Cfb(j);
        if (value == null || StringHelpers.isEmpty(value)) {
            value = null;
        }
        return value;
    }
}
