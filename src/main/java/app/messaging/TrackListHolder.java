/*
 * Holder exposing a TrackList through the cached nullable accessor, serving as PlayerConfig4's
 * secondary media target.
 */
package app.messaging;

public final class TrackListHolder extends GraphQlTree implements TrackListHolderModel {
    public TrackListHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public TrackListModel getTrackList() {
        return (TrackListModel) getCachedNullableTree(-867503855, TrackList.class, 531427829);
    }
}
