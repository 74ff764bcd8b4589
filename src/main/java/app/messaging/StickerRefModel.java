/*
 * A view that StickerRef implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StickerRefModel {
    StickerModel getSticker();
}
