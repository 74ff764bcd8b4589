/*
 * Builds an Android Bundle from a GalleryMediaItem, its MediaResourceSendSource, one String and
 * two independent boolean flags.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

public interface BundleFactory4 {
    Bundle createBundle(MediaResourceSendSource mediaResourceSendSource, GalleryMediaItem galleryMediaItem, String str, boolean firstFlag, boolean secondFlag);
}
