/*
 * A view that SongCollectionHolderModel implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface SongCollectionHolder {
    countJewelTabContent getCollection();
}
