/*
 * The event key of an event node (EventHolder3 and KeyHolderC.getEventKey, read as EventKeyNode).
 */
package app.messaging;

public interface EventKey extends GraphQlNodeMarker {
}
