/*
 * Triggers ThemeEnum initialization when this class loads; initClassHolder is always null.
 */
package app.messaging;

public abstract class ThemeEnumPreloader {
    public static final ThemeEnumPreloader initClassHolder = null;

    // Forces the enum class to initialize early
    static {
        ThemeEnum.values();
    }
}
