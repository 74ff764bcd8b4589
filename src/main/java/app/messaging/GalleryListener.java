/*
 * Gallery listener notified either that a GalleryMediaItem was selected or that picking was
 * cancelled.
 */
package app.messaging;

import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

public interface GalleryListener {
    void onCancel();

    void onSelect(GalleryMediaItem galleryMediaItem);
}
