/*
 * A badge thumbnail: its URI, its value and its label.
 */
package app.messaging;

public interface ThumbnailNode10Fields {
    ThumbnailUriFields getThumbnailUri();
    int getValue();
    String getThumbnailLabel();
}
