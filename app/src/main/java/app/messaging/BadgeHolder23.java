/*
 * A node that holds one payment provider's badge node, which some models read as getBadgeHolder and
 * others as getPaymentProvider (the same field), so each name hands on to the other.
 */
package app.messaging;

public interface BadgeHolder23 extends GraphQlNodeMarker {
    default BadgeHolder11 getBadgeHolder() {
        return getPaymentProvider();
    }

    default BadgeHolder11 getPaymentProvider() {
        return getBadgeHolder();
    }
}
