/*
 * Logs each resnapshot-queued event as QPL marker 554574900, started and ended at the event's
 * timestampMs: the marker is opened through MarkerIdGenerator with the event's session and
 * subscription type, annotated from the event, and ended at once, so no state carries over between
 * calls. Any other event name throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.resnapshotqueued.events.MDCoreResnapshotQueuedEvent;

import java.util.concurrent.TimeUnit;

public final class ResnapshotQueuedQplHandler implements ThreadEventHandler {
    public ResnapshotQueuedQplHandler() {
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {

        Preconditions2.checkNotNullParameter(event);

        Preconditions2.checkNotNullArgument(eventName);

        if (eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.resnapshotqueued.events.MDCoreResnapshotQueuedEvent")) {

            MDCoreResnapshotQueuedEvent evt = (MDCoreResnapshotQueuedEvent) event;

            QuickPerformanceLogger qpl = SharedUtils.getQuickPerformanceLogger();

            MarkerIdGenerator gen = MarkerIdGenerator.DEFAULT;

            ThreadSubscriptionType type = evt.subscriptionType;

            SubscriptionTag tag = new SubscriptionTag(type);

            FbUserSession uSession = evt.session;

            long ts = evt.timestampMs;

            // Instance key is fixed at 0; the returned id is the one annotate and markerEnd must
            // use.
            int id = gen.startMarker(uSession, qpl, tag, 554574900, 0, ts);

            MarkerLogger6.annotate(qpl, ActionBinding.create(evt, 1), 554574900, id);

            // Start and end both use ts, so the marker spans zero time.
            qpl.markerEnd(554574900, id, (short) 2, ts, TimeUnit.MILLISECONDS);

            return;
        }

        throw StringUtils2.newIllegalArgument(StringResources.getString(47), eventName);
    }

    @Override
    public String getHandlerName() {
        return "MDCoreResnapshotQueuedQplEventHandler";
    }

    /**
     * Ignores its argument; builds the same handler as the no-argument constructor.
     */
    public ResnapshotQueuedQplHandler(int i) {
    }
}
