/*
 * A shipping option of a checkout, as the shipping option holders keep it. Callers only hand it on.
 */
package app.messaging;

public interface ShippingOption {
}
