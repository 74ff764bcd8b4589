/*
 * A badge or payment node of a GraphQL model; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface Badge24 {
    default String getBadgeText() {
        return null;
    }

    default int getBadgeCount() {
        return 0;
    }

    default boolean isBadgeVisible() {
        return false;
    }

    default int getAmount() {
        return 0;
    }

    default String getPaymentId() {
        return null;
    }

    default boolean getIsSettled() {
        return false;
    }
}
