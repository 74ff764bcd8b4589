/*
 * Marker subtype of GraphNode that adds no members of its own.
 */
package app.messaging;

public interface ExtendedCallback extends GraphNode {
}
