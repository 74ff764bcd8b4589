/*
 * The price of a store product: its sku and the price text the store gives.
 */
package app.messaging;

public final class PriceInfo {
    public String sku;
    public String price;
}
