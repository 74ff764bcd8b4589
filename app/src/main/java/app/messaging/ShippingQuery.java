package app.messaging;

/**
 * A shipping query, kept as is by ShippingQueryHolder.
 */
public interface ShippingQuery {}
