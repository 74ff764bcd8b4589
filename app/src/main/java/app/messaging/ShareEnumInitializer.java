/*
 * Loading this class runs ThreadType.values(), initializing that enum; initGuard is always null.
 */
package app.messaging;

public abstract class ShareEnumInitializer {
    public static final ShareEnumInitializer initGuard = null;

    static {
        ThreadType.values();
    }
}
