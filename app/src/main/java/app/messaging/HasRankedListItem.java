package app.messaging;

/**
 * A GraphQL node with a ratio holder, an index and a name. Element models read the holder as
 * getRankedItemHolder, tree models as getCoordinates (the same field, by key), so each name hands
 * on to the other.
 */
public interface HasRankedListItem extends GraphQlNodeMarker {
    default HasRatioHolder getRankedItemHolder() {
        return getCoordinates();
    }

    default HasRatioHolder getCoordinates() {
        return getRankedItemHolder();
    }

    int getIndex();

    String getName();
}
