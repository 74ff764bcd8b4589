/*
 * Wraps one AiBotItemMarkerAlt, a marker node with no members.
 */
package app.messaging;

public interface ItemHolder3 extends GraphQlNodeMarker {
    AiBotItemMarkerAlt getItem();
}
