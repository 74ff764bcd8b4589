/*
 * Builds a sticker model for an expired note from a CQL row source and its context.
 */
package app.messaging;

/**
 * What ExpiredNoteBuilder implements: buildExpiredNote.
 */
public interface ExpiredNoteRowBuilder {
    StickerBaseModel buildExpiredNote(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, LayoutParams layoutParams, Extras extras, int i);
}
