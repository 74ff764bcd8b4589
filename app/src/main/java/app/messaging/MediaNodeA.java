package app.messaging;

/**
 * A media child of a media node (MediaInterface.getMediaNodeA); declares no members and only marks a
 * type as a GraphQlNodeMarker.
 */
public interface MediaNodeA extends GraphQlNodeMarker {
}
