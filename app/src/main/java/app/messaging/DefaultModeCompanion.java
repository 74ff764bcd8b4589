package app.messaging;

/**
 * The companion object of DefaultMode (its Companion field): one instance, holding nothing of its own.
 */
public final class DefaultModeCompanion {
    public static final DefaultModeCompanion INSTANCE = new DefaultModeCompanion();

    private DefaultModeCompanion() {
    }
}
