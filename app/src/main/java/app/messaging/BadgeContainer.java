/*
 * Exposes the badge info holder that wraps this node's badge.
 */
package app.messaging;

public interface BadgeContainer extends GraphQlNodeMarker {
    BadgeHolder2 getBadgeInfo();

}
