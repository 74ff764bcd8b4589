/*
 * Posts a one-item media event to the composer and then animates the quick-send container out.
 * invoke builds a GalleryMediaItem from the stored URI, MIME type, pixel size and duration and
 * posts the matching event on the composer's event bus. It then shrinks and fades the container,
 * after which ContainerRemoveAction runs with the container and composer context.
 */
package app.messaging;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;
import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuickSendDismissAction extends LambdaBase implements Function0 {
    public final ComposerContext2 context;
    public final QuickSendHost host;
    public final long durationMs;
    public final Uri mediaUri;
    public final RelativeLayout container;
    public final int mediaWidthPx;
    public final int mediaHeightPx;
    public final String mimeType;

    public QuickSendDismissAction(final Uri mediaUri, final RelativeLayout container, final ComposerContext2 context, final QuickSendHost host, final String mimeType, final int mediaWidthPx, final int mediaHeightPx, final long durationMs) {
        super(0);
        this.mediaUri = mediaUri;
        this.mimeType = mimeType;
        this.mediaWidthPx = mediaWidthPx;
        this.mediaHeightPx = mediaHeightPx;
        this.durationMs = durationMs;
        this.context = context;
        this.host = host;
        this.container = container;
    }

    @Override
    public Object invoke() {
        final GalleryMediaItemBuilder galleryMediaItemBuilder = new GalleryMediaItemBuilder();
        galleryMediaItemBuilder.setUri(this.mediaUri);
        galleryMediaItemBuilder.setMimeType(this.mimeType);
        final GalleryMediaItemBuilder galleryMediaItemBuilder2 = galleryMediaItemBuilder;
        // Width, height and duration are written straight to builder fields before the
        // GalleryMediaItem is constructed from the builder.
        galleryMediaItemBuilder2.width = this.mediaWidthPx;
        galleryMediaItemBuilder2.height = this.mediaHeightPx;
        galleryMediaItemBuilder2.durationMs = this.durationMs;
        final GalleryMediaItem galleryMediaItem = new GalleryMediaItem(galleryMediaItemBuilder2);
        // The ComposerSignals flag is read at invoke time and passed as the event's last argument.
        final boolean enabled = ComposerSignals.isEnabled();
        final ComposerContext2 composerContext2 = this.context;
        final ImmutableList<GalleryMediaItem> of = ImmutableList.of(galleryMediaItem);
        EventBus.post(composerContext2, EventMatcher.matchEvent(ViewMode.NONE, of, enabled));
        final View view = this.container;
        // Over 250 ms the container scales to 30% on both axes and fades to fully transparent. The
        // removal action is set with withEndAction, so it runs when the animation ends and the
        // view stays in place while it plays.
        view.animate()
                .scaleX(0.3f)
                .scaleY(0.3f)
                .alpha(0.0f)
                .setDuration(250L)
                .withEndAction(new ContainerRemoveAction(view, this.context))
                .start();
        return Unit.INSTANCE;
    }
}
