/*
 * A GraphQL node with a required thumbnail node and an optional kind.
 */
package app.messaging;

public interface ThumbnailProvider extends GraphQlNodeMarker {
    GraphQlNodeMarker getThumbnail();

    default ThumbnailKind getThumbnailKind() {
        return null;
    }
}
