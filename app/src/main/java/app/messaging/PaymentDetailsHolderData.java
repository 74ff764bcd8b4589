/*
 * A node that holds the optional payment details subtree, as Wrapper6 reads it.
 */
package app.messaging;

public interface PaymentDetailsHolderData {
    default PaymentDetailsData getSettings() {
        return getPaymentDetails();
    }

    /** The same child as getSettings, as PaymentDetailsHolder names it (same key): each hands on to its pair. */
    default PaymentDetailsData getPaymentDetails() {
        return getSettings();
    }
}
