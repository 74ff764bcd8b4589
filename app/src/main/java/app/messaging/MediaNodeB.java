package app.messaging;

/**
 * A media child of a media node (MediaInterface.getMediaNodeB); declares no members and only marks a
 * type as a GraphQlNodeMarker.
 */
public interface MediaNodeB extends GraphQlNodeMarker {
}
