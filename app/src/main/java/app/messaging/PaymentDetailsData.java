/*
 * The payment details of a payment node: its status (the visibility enum), note, caption and
 * context subtrees, as Settings6 reads them from the tree.
 */
package app.messaging;

public interface PaymentDetailsData {
    default PaymentStatusEnum getVisibility() {
        return getStatus();
    }

    default Note3 getNoteInfo() {
        return getTag();
    }

    default BadgeItemData getCaption() {
        return getBadge();
    }

    Context3 getContext();

    // The same three fields as PaymentDetails names them (same keys): each hands on to its pair.
    default PaymentStatusEnum getStatus() {
        return getVisibility();
    }

    default Note3 getTag() {
        return getNoteInfo();
    }

    default BadgeItemData getBadge() {
        return getCaption();
    }
}
