package app.messaging;

/**
 * A GraphQL node with: list of media.
 */
public interface MediaSectionData extends GraphQlNodeMarker {
    MediaListData getList();
}
