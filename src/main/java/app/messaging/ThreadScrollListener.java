/*
 * Turns RecyclerView scroll-state changes into composer events for the thread shown by a
 * ThreadViewRenderer. The idle state (0) enqueues OnThreadScrollEnded and the dragging state (1)
 * enqueues OnThreadScrollStarted, both keyed by the renderer's thread key. Any other state, such
 * as settling, returns without enqueuing anything. When a drag starts, the listener also records a
 * scroll action if a search journey session is active.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollEnded;
import com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollStarted;

public final class ThreadScrollListener extends RecyclerView.OnScrollListener {
    public final ThreadViewRenderer controller;

    public ThreadScrollListener(ThreadViewRenderer controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        Preconditions2.checkNotNullParameter(recyclerView, 0);
        Object composerEvent;
        ThreadViewRenderer controller;
        switch (newState) {
            // Settling (2) and any other value leave early, so no event reaches the queue.
            // composerEvent is definitely assigned only in the two handled cases.
            default -> {
                return;
            }
            case 0 -> {
                controller = this.controller;
                ThreadKey threadKey = controller.threadKey;
                composerEvent = new OnThreadScrollEnded(threadKey);
            }
            case 1 -> {
                controller = this.controller;
                // Search logging runs only while a search session is active and the session logger
                // has a pending record. Without both, the drag still produces the start event
                // below.
                if (((SearchJourneyLogger) controller.searchProvider.lazy.get()).isSessionActive()) {
                    SearchJourneyLogger instance = (SearchJourneyLogger) ServiceLocator7.get(controller.searchProvider);
                    SessionLogger sessionLogger = SearchJourneyLogger.getSessionLogger(instance);
                    if (sessionLogger.pendingRecord != null) {
                        SessionLogger logger = SearchJourneyLogger.getSessionLogger(instance);
                        FbUserSession session = instance.userSession;
                        Preconditions2.checkNotNull(session);
                        // The scroll action is logged at most three times per session logger
                        if (logger.actionCount < 3) {
                            SessionLogger.logAction(SessionAction.SCROLL_IN_THREAD, session, logger, null, MapFactory2.createMap());
                            // The counter goes up only when an action was actually written, so
                            // after the third scroll the check above stays false.
                            logger.actionCount++;
                        }
                        // Completing the null-state logger and setting messageSent happen on every
                        // qualifying drag, even after the three-action cap is reached.
                        SearchJourneyLogger.getNullStateLogger(instance).complete();
                        instance.messageSent = true;
                    }
                }

                ThreadKey threadKey = controller.threadKey;
                composerEvent = new OnThreadScrollStarted(threadKey);
            }
        }
        // Both handled cases share this single enqueue. The cast requires both event types to be
        // ComposerEvent3 instances at run time.
        controller.eventLogger.enqueue((ComposerEvent3) composerEvent);
    }
}
