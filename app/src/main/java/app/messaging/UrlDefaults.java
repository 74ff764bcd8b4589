package app.messaging;

/**
 * The companion object of UrlChecker (its DEFAULT field): one instance, holding nothing of its own.
 */
public final class UrlDefaults {
    public static final UrlDefaults INSTANCE = new UrlDefaults();

    private UrlDefaults() {
    }
}
