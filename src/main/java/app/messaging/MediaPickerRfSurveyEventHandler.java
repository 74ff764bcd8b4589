package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.gallery.event.GalleryOpenedEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryCloseLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryLoadingLoggingEvent;

/**
 * Logs media picker gallery events and shares one holder across all of them. GalleryOpenedEvent,
 * GalleryLoadingLoggingEvent, GalleryCloseLoggingEvent and GalleryDidSendLoggingEvent each go to a
 * GalleryLoggingLogger method with surveyHolder. The close and did-send events also pass the
 * Android context and user session, which were captured from the host at construction. Any value
 * that one logger call stores in the holder is visible to the later calls.
 */
public final class MediaPickerRfSurveyEventHandler extends AbstractThreadEventHandler {

    public final RfSurveyHost host;

    public final Context context;

    public final FbUserSession userSession;

    /**
     * Starts empty; the constructor sets it to null twice, first through of and then by direct
     * assignment.
     */
    public final ValueHolder12 surveyHolder;

    public MediaPickerRfSurveyEventHandler(RfSurveyHost host) {
        this.host = host;
        this.userSession = host.userSession;
        this.context = host.context;
        this.surveyHolder = ValueHolder12.of((Object) null);
        this.surveyHolder.value = null;
    }

    @Override
    public String getPluginName() {
        return "MediaPickerRfSurveyPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        String s = eventName;
        switch (EventSwitch.eventNameHash(event, eventName)) {
            case 189128361:
                // The did-send path passes no event object, only the context, session and shared
                // holder.
                if (s.equals("com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryDidSendLoggingEvent")) {
                    FbUserSession session = this.userSession;
                    GalleryLoggingLogger.logDidSend(this.context, session, this.surveyHolder);
                    return;
                }
                break;
            case 430843962:
                // Besides the context and session, the close path passes the close event itself.
                if (s.equals("com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryCloseLoggingEvent")) {

                    GalleryCloseLoggingEvent closeEvent = (GalleryCloseLoggingEvent) event;

                    FbUserSession session = this.userSession;
                    GalleryLoggingLogger.logClose(this.context, session, closeEvent, this.surveyHolder);

                    return;
                }
                break;
            case 1336743870:
                // The loading and opened paths pass only the event and the holder; they get no
                // context or session.
                if (s.equals("com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryLoadingLoggingEvent")) {
                    GalleryLoggingLogger.logLoading((GalleryLoadingLoggingEvent) event, this.surveyHolder);
                    return;
                }
                break;
            case 1456299753:
                if (s.equals("com.facebook.xapp.messaging.composer.gallery.event.GalleryOpenedEvent")) {

                    GalleryOpenedEvent openedEvent = (GalleryOpenedEvent) event;

                    GalleryLoggingLogger.logOpened(openedEvent, this.surveyHolder);

                    return;
                }
                break;
            default:
                break;
        }
        // Reached by an unhandled name, or by a hash match whose full string does not match.
        throw MessagingUtils.internalEventError(eventName);
    }
}
