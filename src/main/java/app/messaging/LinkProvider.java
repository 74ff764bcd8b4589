package app.messaging;

/**
 * A GraphQL node that exposes one LinkNode.
 */
public interface LinkProvider extends GraphQlNodeMarker {
    LinkNode getLink();
}
