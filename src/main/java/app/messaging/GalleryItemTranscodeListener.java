/*
 * Receives transcode results for a gallery item. A limited result launches the thumbnail service
 * with a kind-0 ResultCallback that holds the item and listener. An unlimited result cancels
 * through the listener, so no selection is made here.
 */
package app.messaging;

import android.content.Context;

import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

public final class GalleryItemTranscodeListener implements TranscodeListener {
    public final GalleryListener callback;
    public final Context context;
    public final GalleryMediaItem item;
    public final GalleryVideoHandler handler;

    public GalleryItemTranscodeListener(Context context, GalleryVideoHandler handler, GalleryListener galleryListener, GalleryMediaItem galleryMediaItem) {
        this.handler = handler;
        this.context = context;
        this.item = galleryMediaItem;
        this.callback = galleryListener;
    }

    @Override // app.messaging.TranscodeListener
    public void onTranscodeLimited(SourceInfo sourceInfo, int i) {
        Context context = this.context;
        GalleryMediaItem galleryMediaItem = this.item;
        GalleryListener galleryListener = this.callback;
        ((ThumbnailLauncher) ServiceLocator5.getService(180652)).launch(context, new ResultCallback(galleryMediaItem, galleryListener, 0));
    }

    @Override // app.messaging.TranscodeListener
    public void onTranscodeUnlimited(SourceInfo sourceInfo) {
        // The unlimited path never uses the source info or the handler, and only cancels.
        this.callback.onCancel();
    }
}
