package app.messaging;

/**
 * The companion of EqualityChecker: its single instance stands as EqualityChecker.DEFAULT.
 */
public final class EqualityDefaults {
    public static final EqualityDefaults INSTANCE = new EqualityDefaults();

    private EqualityDefaults() {
    }
}
