/*
 * Keeps a mutable GalleryMediaItem, null until assigned; neither constructor, including the int
 * one, sets it.
 */
package app.messaging;

import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

public final class GalleryMediaItemHolder {

    public GalleryMediaItem item;

    public GalleryMediaItemHolder() {}

    public GalleryMediaItemHolder(int i) {}
}
