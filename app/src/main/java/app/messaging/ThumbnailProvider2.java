/*
 * Holds the thumbnail item of a section or a top pill; null when the tree has none.
 */
package app.messaging;

public interface ThumbnailProvider2 {
    TypedItemLike getThumbnail();
}
