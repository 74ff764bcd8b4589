package app.messaging;

/**
 * A GraphQL node with: media list model.
 */
public interface MediaListContainerHolder extends GraphQlNodeMarker {
    MediaListHolder6 getMediaListModel();
}
