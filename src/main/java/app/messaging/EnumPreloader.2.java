package app.messaging;

public abstract class EnumPreloader {
    /**
     * Always null; reading it only runs the static initializer.
     */
    public static final EnumPreloader $redex_init_class = null;

    // Loads the enum classes early.
    static {
        PreloadEnumFirst.values();
        PreloadEnumSecond.values();
    }
}
