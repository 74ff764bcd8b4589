/*
 * Click handler of a story link sticker; its dialog's dismiss callback clears the dismissed flag.
 */
package app.messaging;

public interface LinkStickerClickHandler {
    void setDismissed(boolean dismissed);
}
