/*
 * What Image4.getThumbnail gives: a thumbnail node (Thumbnail4), with no accessors of its own.
 */
package app.messaging;

public interface ThumbnailApi {
}
