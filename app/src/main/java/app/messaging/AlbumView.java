package app.messaging;

/**
 * A GraphQL node with: group, trailer set list. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface AlbumView extends GraphQlNodeMarker {
    default AudioListModel getGroup() {
        return null;
    }

    default TrailerSetListView getTrailerSetList() {
        return null;
    }
}
