package app.messaging;

/**
 * The companion object of DefaultKey (its Companion field): one instance, holding nothing of its own.
 */
public final class DefaultKeyCompanion {
    public static final DefaultKeyCompanion INSTANCE = new DefaultKeyCompanion();

    private DefaultKeyCompanion() {
    }
}
