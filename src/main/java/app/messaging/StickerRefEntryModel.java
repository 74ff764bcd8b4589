/*
 * A view that StickerRefEntry implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StickerRefEntryModel {
    StickerRefListModel getItem();
}
