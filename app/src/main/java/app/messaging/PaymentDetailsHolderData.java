/*
 * A node that holds the optional payment details subtree, as Wrapper6 reads it.
 */
package app.messaging;

public interface PaymentDetailsHolderData {
    PaymentDetailsData getSettings();
}
