/*
 * The source of a media item, as a MediaItemSourceHolder keeps it.
 */
package app.messaging;

public interface MediaItemSource {
}
