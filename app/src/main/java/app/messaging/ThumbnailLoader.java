/*
 * Loads the thumbnail of a media item; holders keep one for the item they show.
 */
package app.messaging;

public class ThumbnailLoader {
}
