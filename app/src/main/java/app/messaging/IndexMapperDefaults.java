package app.messaging;

/**
 * The companion object of IndexMapper (its DEFAULT field): one instance, holding nothing of its own.
 */
public final class IndexMapperDefaults {
    public static final IndexMapperDefaults INSTANCE = new IndexMapperDefaults();

    private IndexMapperDefaults() {
    }
}
