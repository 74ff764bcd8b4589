package app.messaging;

/**
 * A song collection (SongCollectionModel): its item list and its total count.
 */
public interface countJewelTabContent {
    SongItemList getItemList();
    int getTotalCount();
}
