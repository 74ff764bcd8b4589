/*
 * A result tree that holds a media item's details.
 */
package app.messaging;

public interface SetHolderA2 {
    MediaDetailsApi getMediaDetails();
}
