/*
 * Returns the badge node, typed only as the shared marker interface.
 */
package app.messaging;

public interface BadgeHolder2 extends GraphQlNodeMarker {
    GraphQlNodeMarker getBadge();

}
