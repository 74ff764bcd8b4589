package app.messaging;

/**
 * A GraphQL node with: set source ref.
 */
public interface MediaSetSourceContainerLike extends GraphQlNodeMarker {
    MediaSetSourceLike getSetSourceRef();
}
