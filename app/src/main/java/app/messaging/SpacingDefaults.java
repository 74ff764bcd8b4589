package app.messaging;

/**
 * The companion of SpacingProvider2: its single instance stands as SpacingProvider2.DEFAULT.
 */
public final class SpacingDefaults {
    public static final SpacingDefaults INSTANCE = new SpacingDefaults();

    private SpacingDefaults() {
    }
}
