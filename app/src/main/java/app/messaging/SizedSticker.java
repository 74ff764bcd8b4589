/*
 * The interface that StickerSizeNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface SizedSticker {
    String getUri();
    boolean isAnimated();
    boolean isCropped();
    int getHeight();
    int getWidth();
}
