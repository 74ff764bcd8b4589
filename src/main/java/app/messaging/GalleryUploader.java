/*
 * Upload contract for one GalleryMediaItem, run with a Context and FbUserSession, with a
 * GalleryListener passed alongside.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

public interface GalleryUploader {
    void upload(Context context, FbUserSession fbUserSession, GalleryListener galleryListener, GalleryMediaItem galleryMediaItem);
}
