package app.messaging;

/**
 * A GraphQL node with one extra child node.
 */
public interface ExtraSource extends GraphQlNodeMarker {
    GraphQlNodeMarker getExtra();
}
