/*
 * The payment details of a payment node: its status (the visibility enum), note, caption and
 * context subtrees, as Settings6 reads them from the tree.
 */
package app.messaging;

public interface PaymentDetailsData {
    PaymentStatusEnum getVisibility();

    Note3 getNoteInfo();

    BadgeItemData getCaption();

    Context3 getContext();
}
