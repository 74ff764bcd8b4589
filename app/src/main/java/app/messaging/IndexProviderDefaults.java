package app.messaging;

/**
 * The companion object of IndexProvider (its DEFAULT field): one instance, holding nothing of its own.
 */
public final class IndexProviderDefaults {
    public static final IndexProviderDefaults INSTANCE = new IndexProviderDefaults();

    private IndexProviderDefaults() {
    }
}
