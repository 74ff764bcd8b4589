package app.messaging;

/**
 * A node with its source ref.
 */
public interface MediaSourceContainerLike extends GraphQlNodeMarker {
    RootLike getSourceRef();
}
