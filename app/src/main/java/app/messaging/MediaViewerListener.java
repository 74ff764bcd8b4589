/*
 * Logs media viewer search and close events for a thread, but only when the viewer runs on the
 * rich-response surface. Taps are ignored. Each logged event builds a fresh ModelRef from the
 * session and the thread key's id string.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class MediaViewerListener implements MediaViewerCallback2 {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final SurfaceType surface;

    public MediaViewerListener(FbUserSession session, ThreadKey key, SurfaceType surface) {
        this.surface = surface;
        this.userSession = session;
        this.threadKey = key;
    }


    @Override
    public void onMediaTapped(Message message, MediaResource mediaResource) {
    }
    @Override
    public void onQueryChanged(String query) {
        // Other surfaces log nothing. Query changes pass 0 with the query text, while close passes
        // 1 with no text; both pass 26.
        if (surface == SurfaceType.RICH_RESPONSE_MEDIA_VIEWER) {
            new ModelRef(userSession,
                    BooleanUtils2.toIdString(threadKey)).logEvent(0, 26, query);
        }
    }
    @Override
    public void onClose() {
        if (surface == SurfaceType.RICH_RESPONSE_MEDIA_VIEWER) {

            new ModelRef(userSession,
                    BooleanUtils2.toIdString(threadKey)).logEvent(1, 26, null);
        }
    }
}
