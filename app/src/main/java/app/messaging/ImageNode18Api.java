package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface ImageNode18Api extends GraphQlNodeMarker {
    String getTypeName();
}
