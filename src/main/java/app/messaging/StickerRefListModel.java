/*
 * A view that StickerRefList implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StickerRefListModel {
    StickerRefModel getStickerRef();
}
