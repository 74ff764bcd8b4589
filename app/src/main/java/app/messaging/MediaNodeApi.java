/*
 * A media item: its URL, type, size, title, author, thumbnail, caption, duration, width, height and format, and whether its size is set.
 */
package app.messaging;

public interface MediaNodeApi {
    String getMediaUrl();
    String getMediaType();
    int getMediaSize();
    String getMediaTitle();
    String getMediaAuthor();
    String getMediaThumbnail();
    String getMediaCaption();
    String getMediaDuration();
    String getMediaWidth();
    String getMediaHeight();
    String getMediaFormat();
    boolean hasMediaSize();
}
