package app.messaging;

/**
 * The companion object of OptionalValueHolder (its DEFAULT field): one instance, holding nothing of its own.
 */
public final class OptionalDefaults {
    public static final OptionalDefaults INSTANCE = new OptionalDefaults();

    private OptionalDefaults() {
    }
}
