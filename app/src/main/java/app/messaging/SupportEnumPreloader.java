/*
 * Triggers ThreadFolder initialization when this class loads; initClassHolder is always null.
 */
package app.messaging;

public abstract class SupportEnumPreloader {
    public static final SupportEnumPreloader initClassHolder = null;

    // Forces the enum class to initialize early
    static {
        ThreadFolder.values();
    }
}
