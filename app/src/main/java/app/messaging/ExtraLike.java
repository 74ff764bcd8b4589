package app.messaging;

/**
 * A GraphQL node with one extra child tree.
 */
public interface ExtraLike extends GraphQlNodeMarker {
    GraphQlTreeType getExtra();
}
