package app.messaging;

/**
 * A GraphQL node that exposes one SizeNode.
 */
public interface SizeProvider extends GraphQlNodeMarker {
    default SizeNode getSize() {
        return null;
    }
}
