/*
 * Reacts to a quick-send show event by posting composer events, with a mobile-config flag choosing
 * the path. With the flag on, it posts only QuickSendEditEvent. With the flag off, it first posts
 * a one-item media event built from the stored URI, MIME type and size, then posts
 * QuickSendClickEvent. Either way, one of the two singleton events is posted last.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.recentmedia.quicksend.event.QuickSendClickEvent;
import com.facebook.xapp.messaging.composer.recentmedia.quicksend.event.QuickSendEditEvent;
import com.facebook.xapp.messaging.composer.recentmedia.quicksend.event.QuickSendShowEvent;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;
import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuickSendShowAction extends LambdaBase implements Function0 {
    public final ComposerContext2 c;
    public final Marker44 quickSendRendererConfig;
    public final QuickSendShowEvent event;
    public final boolean isVideo;
    public final Uri mediaUri;
    public final int mediaWidthPx;
    public final int mediaHeightPx;
    public final String mimeType;

    public QuickSendShowAction(final Uri mediaUri, final ComposerContext2 c, final QuickSendShowEvent event, final Marker44 quickSendRendererConfig, final String mimeType, final int mediaWidthPx, final int mediaHeightPx, final boolean isVideo) {
        super(0);
        this.quickSendRendererConfig = quickSendRendererConfig;
        this.c = c;
        this.mediaUri = mediaUri;
        this.mimeType = mimeType;
        this.mediaWidthPx = mediaWidthPx;
        this.mediaHeightPx = mediaHeightPx;
        this.event = event;
        this.isVideo = isVideo;
    }

    @Override
    public Object invoke() {
        final ComposerContext2 composerContext2;
        final Object o;
        if (CoroutineErrors.isEnabled(MobileConfigProvider.getDefault(), 72342616658619742L)) {
            composerContext2 = this.c;
            o = QuickSendEditEvent.INSTANCE;
        }
        else {
            final GalleryMediaItemBuilder galleryMediaItemBuilder = new GalleryMediaItemBuilder();
            galleryMediaItemBuilder.setUri(this.mediaUri);
            galleryMediaItemBuilder.setMimeType(this.mimeType);
            final GalleryMediaItemBuilder galleryMediaItemBuilder2 = galleryMediaItemBuilder;
            galleryMediaItemBuilder2.width = this.mediaWidthPx;
            galleryMediaItemBuilder2.height = this.mediaHeightPx;
            // The item's duration is taken from the show event's timestamp field, since no
            // separate duration is captured.
            galleryMediaItemBuilder2.durationMs = this.event.timestamp;
            final GalleryMediaItem galleryMediaItem = new GalleryMediaItem(galleryMediaItemBuilder2);
            boolean shouldPushContentToQuickCam;
            // Videos always pass false as the event's last argument, while images pass the current
            // ComposerSignals flag. For example, a video still gets false when the signal is on.
            if (!this.isVideo) {
                shouldPushContentToQuickCam = ComposerSignals.isEnabled();
            }
            else {
                shouldPushContentToQuickCam = false;
            }
            final ComposerContext2 composerContext3 = this.c;
            final ImmutableList<GalleryMediaItem> of = ImmutableList.of(galleryMediaItem);
            // The media event is posted before QuickSendClickEvent, so handlers receive the item
            // before the click.
            EventBus.post(composerContext3, EventMatcher.matchEvent(ViewMode.NONE, of, shouldPushContentToQuickCam));
            composerContext2 = this.c;
            o = QuickSendClickEvent.INSTANCE;
        }
        // The cast to ComposerEvent lets both singleton events, held as Object, go through one
        // post call.
        EventBus.post(composerContext2, (ComposerEvent)o);
        return Unit.INSTANCE;
    }
}
