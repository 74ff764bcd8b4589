package app.messaging;

/**
 * Holder with a mutable Long field and a feature provider.
 */
public final class LongHolder2 {

    /**
     * null until assigned; only provider is set by the constructor.
     */
    public Long value;
    public final ServiceLocator7 provider;

    /**
     * Constructs the holder with a feature provider from MessagingUtils.getFeature131105().
     */
    public LongHolder2() {
        this.provider = MessagingUtils.getFeature131105();
    }
}
