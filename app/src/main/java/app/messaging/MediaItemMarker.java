package app.messaging;

/**
 * Declares no members and only marks a type as a GraphQlNodeMarker.
 */
public interface MediaItemMarker extends GraphQlNodeMarker {
}
