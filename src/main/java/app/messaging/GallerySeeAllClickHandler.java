/*
 * Handles a media item click by logging a see-all event and opening MediaManagerActivity. The
 * presenter's view data supplies the logger and the user session, and the clicked item itself is
 * not used.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.storagemanagement.mediamanager.activity.MediaManagerActivity;
import com.facebook.messaging.storagemanagement.mediamanager.model.MediaItem;

public final class GallerySeeAllClickHandler implements MediaItemCallback {
    public final Context context;
    public final GalleryPresenter presenter;

    public GallerySeeAllClickHandler(Context context, GalleryPresenter galleryPresenter) {
        this.presenter = galleryPresenter;
        this.context = context;
    }

    @Override
    public final void onMediaItemClick(MediaItem mediaItem) {
        ThreadManagerViewData threadManagerViewData = this.presenter.viewData;
        Context context = this.context;
        // A null context is rejected before logging, so no event is recorded for a click that
        // cannot launch anything.
        Preconditions2.checkNotNull(context);
        ((ThreadLogger) ServiceLocator7.get(threadManagerViewData.loggerProvider)).logEvent("MEDIA_GALLERY_SEE_ALL_CLICK");
        MessengerUtils.launchIntent(context, CoroutineUtils.createIntent(context, MediaManagerActivity.class), threadManagerViewData.userSessionProvider);
    }
}
