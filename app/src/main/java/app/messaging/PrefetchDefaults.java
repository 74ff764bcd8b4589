package app.messaging;

/**
 * The companion object of SettingProvider (its DEFAULT_LEVEL field): one instance, holding nothing of its own.
 */
public final class PrefetchDefaults {
    public static final PrefetchDefaults INSTANCE = new PrefetchDefaults();

    private PrefetchDefaults() {
    }
}
