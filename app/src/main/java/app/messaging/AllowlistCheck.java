/*
 * Returns false only when a logger exists, the key is listed, and the key is not permitted. With
 * no logger, every key is allowed.
 */
package app.messaging;

public abstract class AllowlistCheck {
    public static final boolean isAllowed(String key) {
        Preconditions2.checkNotNullAt(key, 0);
        HatchKitFactory fileLogger = HatchKitGlobals.cachedValue;
        return fileLogger == null || !fileLogger.checkFileReadable(key) || fileLogger.checkFileExists(key);
    }
}
