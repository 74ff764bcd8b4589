/*
 * Mutable gallery media item with its index; the int constructor ignores its argument.
 */
package app.messaging;

import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

public final class MediaItemHolder3 {
    public GalleryMediaItem mediaItem;
    public int index;

    public MediaItemHolder3() {}

    public MediaItemHolder3(int i) {}
}
