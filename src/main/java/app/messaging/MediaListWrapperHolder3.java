package app.messaging;

/**
 * A GraphQL node with: media list wrapper.
 */
public interface MediaListWrapperHolder3 extends GraphQlNodeMarker {
    MediaListContainerHolder getMediaListWrapper();
}
