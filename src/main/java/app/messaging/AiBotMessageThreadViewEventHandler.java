/*
 * Reacts to thread-view pause and thread-visible events using the shared PerformanceState taken
 * from its provider, and rejects any other event name. A pause, unless skipNextPause is set, logs
 * a completed event for an AI bot thread, ends every pending performance marker and forgets the
 * tracked thread; if the flag is set, the pause only consumes it. Becoming visible clears that
 * flag and logs a loading event for AI bot threads. It then either marks the pending markers again
 * when the same thread returns, or records the new thread as current.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AiBotMessageThreadViewEventHandler implements EventHandler4 {
    /**
     * Yields the PerformanceState holding the current thread, the skip flag and both marker
     * collections; it is read afresh on each event.
     */
    public final ServiceLocator7 threadViewStore;

    public AiBotMessageThreadViewEventHandler() {
        this.threadViewStore = ProviderFactory2.createProvider(147596);
    }

    @Override
    public String getName() {
        return "AiBotMessageThreadViewEventHandler";
    }

    @Override
    public void onEvent(ComposerEvent3 event, String eventName) {
        Preconditions2.checkParameterIsNotNull(event, 0);
        Preconditions2.checkParameterIsNotNull(eventName, 1);
        boolean next = eventName.equals("com.facebook.xapp.messaging.events.common.lifecycle.OnPause");
        if (next) {
            FbUserSession userSession = ((UserSessionProvider2) ServiceLocator6.getService(82373)).getUserSession();
            PerformanceState performanceState = (PerformanceState) threadViewStore.provider.get();
            Preconditions2.checkParameterIsNotNull(userSession, 0);
            // A set flag swallows exactly this pause: it is cleared and nothing is logged or
            // ended, so the markers survive until a later pause.
            if (!performanceState.skipNextPause) {
                AnalyticsEvent analyticsEvent = ThreadStateFactory.createCompleted(LazyMode.DEFAULT_ID);
                ThreadKey threadKey = performanceState.currentThread;
                // next is reused here to mean "not an AI bot thread", so the completed event is
                // logged only when a thread is tracked and its type is AI_BOT.
                next = false;
                if (threadKey != null) {
                    if (ThreadType5.AI_BOT != threadKey.type) {
                        next = true;
                    }
                    if (!next) {
                        analyticsEvent.log();
                    }
                }
                // End every pending marker, then drop all tracked state for the thread.
                AbstractCollection abstractCollection = performanceState.pendingMarkers;
                Iterator iterator = abstractCollection.iterator();
                Preconditions2.checkNotNullValue(iterator);
                while (iterator.hasNext()) {
                    Number markerId = (Number) iterator.next();
                    // Each marker id becomes an instance key on marker 814299525: a point is added
                    // first, then the marker is ended with action 4.
                    MessagingPerformanceLogger logger = PerformanceState.getLogger(performanceState);
                    Preconditions2.checkExpressionNotNull(markerId);
                    int markerIntVal = markerId.intValue();
                    String markerEvent = MarkerStrings.lookupString(144);
                    ServiceLocator7.getPerformanceLogger(logger.loggerProvider).markerPoint(814299525, markerIntVal, markerEvent, null);
                    MessagingPerformanceLogger logger2 = PerformanceState.getLogger(performanceState);
                    ServiceLocator7.getPerformanceLogger(logger2.loggerProvider).markerEnd(814299525, markerIntVal, (short) 4);
                    logger2.finishEventName = null;
                    // Keeps the logger's own marker map in step with the markers just ended.
                    logger2.markers.remove(markerId);
                }
                // Both collections are cleared after the loop rather than inside it, so the
                // collection being iterated is not modified mid-iteration.
                performanceState.processedMarkers.clear();
                abstractCollection.clear();
                performanceState.currentThread = null;
            } else {
                performanceState.skipNextPause = false;
            }
        } else {
            next = eventName.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible");
            if (!next) {
                // Only the two event names above are handled; any other name is an error.
                throw ExceptionFactory.internalEventError(eventName);
            } else {
                OnThreadVisible onThreadVisible = (OnThreadVisible) event;
                FbUserSession userSession = ((UserSessionProvider2) ServiceLocator6.getService(82373)).getUserSession();
                PerformanceState performanceState2 = (PerformanceState) threadViewStore.provider.get();
                ThreadKey currentThread = onThreadVisible.threadKey;
                Preconditions2.checkParameterIsNotNull(userSession, 0);
                // A visible thread re-arms pause handling, so the next pause goes through the full
                // cleanup.
                performanceState2.skipNextPause = false;
                AnalyticsEvent analyticsEvent2 = ThreadStateFactory.createLoading(LazyMode.DEFAULT_ID);
                ThreadType5 aiBotType = ThreadType5.AI_BOT;
                if (aiBotType == currentThread.type) {
                    analyticsEvent2.log();
                }
                ThreadKey threadKey2 = performanceState2.currentThread;
                // Returning to the tracked thread adds a point and an annotation to each pending
                // marker but leaves them pending. A different thread simply replaces the current
                // one and leaves existing markers in place.
                if (currentThread.equals(threadKey2)) {
                    Iterator iterator2 = ProviderFactory.iteratorOf(performanceState2.pendingMarkers);
                    while (iterator2.hasNext()) {
                        Number markerId = (Number) iterator2.next();
                        MessagingPerformanceLogger logger = PerformanceState.getLogger(performanceState2);
                        Preconditions2.checkExpressionNotNull(markerId);
                        int markerIntVal = markerId.intValue();
                        String markerEvent2 = StringResources.getString(2797);
                        ServiceLocator7.getPerformanceLogger(logger.loggerProvider).markerPoint(814299525, markerIntVal, markerEvent2, null);
                        ServiceLocator7.getPerformanceLogger(logger.loggerProvider).markerAnnotate(814299525, markerIntVal, markerEvent2, true);
                    }
                } else {
                    performanceState2.currentThread = currentThread;
                }
            }
        }
    }
}
