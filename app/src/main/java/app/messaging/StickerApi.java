/*
 * A node that holds an optional timed link holder (ImageRefApi). Tree models (TimedLinkList) read
 * it as getTimedLinkHolder, stream models (Sticker2) as getAuthor, the same field; each name hands
 * on to the other.
 */
package app.messaging;

public interface StickerApi extends GraphQlNodeMarker {
    default ImageRefApi getTimedLinkHolder() {
        return getAuthor();
    }

    default ImageRefApi getAuthor() {
        return getTimedLinkHolder();
    }
}
