package app.messaging;

/**
 * A GraphQL node with: track list.
 */
public interface TrackListHolderModel extends GraphQlNodeMarker {
    TrackListModel getTrackList();
}
