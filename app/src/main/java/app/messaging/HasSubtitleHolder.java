package app.messaging;

/**
 * A GraphQL node with: subtitle wrapper.
 */
public interface HasSubtitleHolder extends GraphQlNodeMarker {
    HasSubtitle getSubtitleWrapper();
}
