/*
 * The variant of a search result item (Attachment2.getVariant): one type for each kind of row, a
 * user, a sticker, an image, a link, a file, a video and so on. Callers tell the kinds apart by
 * their types.
 */
package app.messaging;

public interface ItemDataProvider {
}
