/*
 * A GraphQL model interface for a node that holds a badge, which some models read as getBadge and
 * others as getPayment (the same field), so each name hands on to the other.
 */
package app.messaging;

public interface BadgeHolder11 extends GraphQlNodeMarker {
    default Badge24 getBadge() {
        return getPayment();
    }

    default Badge24 getPayment() {
        return getBadge();
    }
}
