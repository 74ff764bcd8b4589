package app.messaging;

/**
 * A GraphQL node that exposes one SizeNode.
 */
public interface SizeProvider extends GraphQlNodeMarker {
    SizeNode getSize();
}
