/*
 * The view that a StickerViewFactory creates for one sticker. No caller reads members of it yet.
 */
package app.messaging;

public interface StickerView {
}
