package app.messaging;

/**
 * A GraphQL node with a status media collection.
 */
public interface StatusProvider3 extends GraphQlNodeMarker {
    MediaCollection getStatus();
}
