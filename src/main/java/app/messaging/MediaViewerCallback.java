/*
 * Handles media viewer callbacks for a media view fragment in a way that depends on the surface
 * the viewer was opened from. On the rich-response surface, actions and dismissals are logged
 * through a model reference keyed by the thread key's string form. On the inline-video attachment
 * surface, closing passes the fragment's playback info to the optional callback. Every other
 * callback does nothing, shouldHandle returns false, and getThreadKey returns null even though a
 * thread key is stored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableMultimap;

import kotlin.jvm.functions.Function1;

public final class MediaViewerCallback implements MediaCallback {
    /**
     * May be null; it is invoked only on close from the inline-video surface.
     */
    public final Function1 callback;
    public final MediaViewFragment fragment;
    public final FbUserSession session;
    public final SurfaceType source;
    public final ThreadKey threadKey;

    public MediaViewerCallback(FbUserSession fbUserSession, MediaViewFragment mediaViewFragment, ThreadKey threadKey, SurfaceType surfaceType, Function1 function1) {
        this.source = surfaceType;
        this.callback = function1;
        this.fragment = mediaViewFragment;
        this.session = fbUserSession;
        this.threadKey = threadKey;
    }

    @Override
    public ThreadKey getThreadKey() {
        return null;
    }

    @Override
    public void onAction(String str) {
        if (this.source == SurfaceType.RICH_RESPONSE_MEDIA_VIEWER) {
            // Each action builds a new ModelRef and logs 0 and 26 with the action string;
            // dismissal logs 1 and 26 with no string.
            new ModelRef(this.session, BooleanUtils2.toKeyString(this.threadKey)).logEvent(0, 26, str);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onClose() {
        if (this.source == SurfaceType.GARVORIA_XMA_INLINE_VIDEO_ATTACHMENT) {
            Function1 function1 = this.callback;
            if (function1 != null) {
                // The playback info is read from the fragment when the close event arrives.
                StringResolver.invokeFunction(function1, this.fragment.getPlaybackInfo());
            }
        }
    }

    @Override
    public void onDismiss() {
        if (this.source == SurfaceType.RICH_RESPONSE_MEDIA_VIEWER) {
            new ModelRef(this.session, BooleanUtils2.toKeyString(this.threadKey)).logEvent(1, 26, null);
        }
    }

    @Override
    public void onItemsChanged(ImmutableMultimap immutableMultimap, String str) {
    }

    @Override
    public void onMediaAction(Message message, MediaResource mediaResource) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onResourceSelected(MediaResource mediaResource) {
    }

    @Override
    public void onRowChanged(MessageRow2 messageRow2, MediaResource mediaResource) {
    }

    @Override
    public boolean shouldHandle(MediaResource mediaResource) {
        return false;
    }
}
