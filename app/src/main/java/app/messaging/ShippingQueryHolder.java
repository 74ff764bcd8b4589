package app.messaging;

/**
 * Wraps one ShippingQuery in a final field that the constructor sets.
 */
public final class ShippingQueryHolder {
    public final ShippingQuery query;

    public ShippingQueryHolder(final ShippingQuery shippingQuery) {
        this.query = shippingQuery;
    }
}
