/*
 * Marker subtype of GraphQlNodeMarker that adds no methods of its own.
 */
package app.messaging;

public interface EmptyNodeType extends GraphQlNodeMarker {
}
