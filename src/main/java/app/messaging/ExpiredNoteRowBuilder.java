/*
 * A view that ExpiredNoteBuilder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ExpiredNoteRowBuilder {
    StickerBaseModel buildExpiredNote(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, LayoutParams layoutParams, Extras extras, int i);
}
