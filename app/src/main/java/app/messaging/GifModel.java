package app.messaging;

/**
 * A GraphQL node with: name.
 */
public interface GifModel extends GraphQlNodeMarker {
    String getName();
}
