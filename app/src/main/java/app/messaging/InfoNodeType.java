package app.messaging;

/**
 * A GraphQL node with: info.
 */
public interface InfoNodeType extends GraphQlNodeMarker {
    InfoPhotoSourceType getInfo();
}
