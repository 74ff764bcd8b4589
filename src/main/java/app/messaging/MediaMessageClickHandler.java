/*
 * Routes media events for one thread to the AttachmentMarkHandler for this thread key.
 * Photo-viewed events mark each non-empty id as viewed, while photo-clicked events and video
 * clicks mark each id clicked and then viewed. The single-photo click event is rejected as
 * unsupported, and any other event type throws. The mark handler is fetched from the lazy
 * reference on every use.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.media.event.OnPhotoMessageClicked;
import com.facebook.xapp.messaging.media.event.OnPhotoMessageViewed;
import com.facebook.xapp.messaging.media.event.OnVideoMessageClicked;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;

/** Handles media message click events (photo, video). */
public final class MediaMessageClickHandler implements ThreadEventHandler {
    public final ThreadKey threadKey;
    public final FbUserSession session;
    /**
     * Resolves to the AttachmentMarkHandler used for every mark.
     */
    public final ServiceLocator7 markStoreRef;

    @NeverInline
    public MediaMessageClickHandler(FbUserSession session, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.session = session;
        this.markStoreRef = ServiceLocator4.getLazy(session, 82851);
    }

    @Override
    public final String getHandlerName() {
        return "MediaMessageClickEventHandler";
    }

    @Override
    public final void onEvent(ComposerEvent3 input, String eventType) {
        Preconditions2.checkArgNotNull(input, 0);
        Preconditions2.checkArgNotNull(eventType, 1);
        switch (eventType) {
            case "com.facebook.xapp.messaging.media.event.OnPhotoMessageViewed": {

                List ids = ((OnPhotoMessageViewed) input).ids;
                // An empty list does nothing, and empty id strings inside a list are skipped, so
                // only non-empty ids reach the mark handler.
                if (!ids.isEmpty()) {
                    for (String element : (List<String>) ids) {
                        if (element.length() > 0) {
                            AttachmentMarkHandler handler = (AttachmentMarkHandler) this.markStoreRef.provider.get();
                            handler.markViewed(this.threadKey, element);
                        }
                    }
                }
                break;
            }
            case "com.facebook.xapp.messaging.media.event.OnVideoMessageClicked": {

                // The id used for marking is the text of the clicked message; an empty string
                // marks nothing.
                AdminMessageGroup adminMsg = (AdminMessageGroup) ((OnVideoMessageClicked) input).message;
                String messageId = adminMsg.text;
                if (messageId.length() != 0) {

                    Provider4 provider = this.markStoreRef.provider;
                    AttachmentMarkHandler handler = (AttachmentMarkHandler) provider.get();
                    // Clicked is recorded before viewed, so a click also produces a view mark.
                    handler.markClicked(this.threadKey, messageId);
                    handler = (AttachmentMarkHandler) provider.get();
                    handler.markViewed(this.threadKey, messageId);
                }
                break;
            }
            case "com.facebook.xapp.messaging.media.event.OnPhotoMessageClicked": {

                List ids = ((OnPhotoMessageClicked) input).ids;
                if (!ids.isEmpty()) {
                    Iterator iter = ids.iterator();
                    while (iter.hasNext()) {
                        // Uses the same filtering as the viewed case, but each id gets both marks.
                        String element = CollectionFactory.nextElement(iter);
                        if (element.length() > 0) {
                            Provider4 provider = this.markStoreRef.provider;
                            AttachmentMarkHandler handler = (AttachmentMarkHandler) provider.get();
                            handler.markClicked(this.threadKey, element);
                            handler = (AttachmentMarkHandler) provider.get();
                            handler.markViewed(this.threadKey, element);
                        }
                    }
                }
                break;
            }
            case "com.facebook.xapp.messaging.media.event.OnSinglePhotoMessageClicked":
                // This event name is recognised but always throws, so it must not be routed to
                // this handler.
                throw CollectionFactory.unsupportedOperation("getMessage");
            default:
                throw TraceUtils.internalEventError(eventType);
        }
    }
}
