/*
 * Refreshes the AI threading session whenever the composer sends a message, remote media or an
 * attachment. All three branches do the same work: validate the session state, clock and
 * refresher, then call refresh(). When refreshPending is true, they also stamp
 * sessionState.lastRefreshTime with the clock's current time. The three branches differ only in
 * which event type they match.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.SendAttachmentEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.gallery.event.SendRemoteMediaEvent;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;

import java.util.HashSet;
import java.util.Set;

public final class AiThreadingSessionRefreshPlugin implements ComposerPlugin {
    public boolean hasHandledEvent;
    public TimeSource clock;
    /**
     * Only read in the shown code. When false, refresh() still runs but lastRefreshTime is left as
     * it was.
     */
    public boolean refreshPending;
    public SessionRefresher sessionRefresher;
    public SessionState sessionState;
    /**
     * Filled lazily by getSubscribedEvents with the three send events.
     */
    public HashSet<Class<?>> eventTypes;

    @Override
    public final Set getSubscribedEvents() {
        HashSet<Class<?>> eventTypes = this.eventTypes;
        if (eventTypes == null) {
            eventTypes = CollectionFactory.newHashSet();
            eventTypes.add(SendMessageEvent.class);
            eventTypes.add(SendRemoteMediaEvent.class);
            eventTypes.add(SendAttachmentEvent.class);
            this.eventTypes = eventTypes;
        }
        return eventTypes;
    }

    @Override
    public final String getPluginName() {
        return "AiThreadingSessionRefreshPlugin";
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context2, ComposerEvent event) {
        MessagingUtils2.checkFourNotNull(context2, event, registry, capabilities);
        if (event instanceof SendMessageEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            // Read before refresh() runs, so a change made during the refresh does not affect
            // whether this call stamps the time.
            boolean z = this.refreshPending;
            SessionState sessionState = this.sessionState;
            TimeSource clock = this.clock;
            SessionRefresher refresher = this.sessionRefresher;
            // Checks the three collaborators together before any of them is used.
            IteratorUtil.requireLeading(sessionState, clock, refresher);
            refresher.refresh();
            if (!z) {
                return;
            }
            // The timestamp is taken after refresh() returns, so it marks the end of the refresh.
            sessionState.lastRefreshTime = clock.now();
            return;
        }
        // Same sequence as the message branch, applied to remote media sends.
        if (event instanceof SendRemoteMediaEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            boolean z2 = this.refreshPending;
            SessionState sessionState2 = this.sessionState;
            TimeSource clock2 = this.clock;
            SessionRefresher refresher2 = this.sessionRefresher;
            IteratorUtil.requireLeading(sessionState2, clock2, refresher2);
            refresher2.refresh();
            if (!z2) {
                return;
            }
            sessionState2.lastRefreshTime = clock2.now();
            return;
        }
        // Same sequence again, for attachment sends.
        if (event instanceof SendAttachmentEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            boolean z3 = this.refreshPending;
            SessionState sessionState3 = this.sessionState;
            TimeSource clock3 = this.clock;
            SessionRefresher refresher3 = this.sessionRefresher;
            IteratorUtil.requireLeading(sessionState3, clock3, refresher3);
            refresher3.refresh();
            if (!z3) {
                return;
            }
            sessionState3.lastRefreshTime = clock3.now();
        }
    }

    @Override
    public final void onLifecycleChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context2, boolean isForwardTransition) {
        RuntimeHelpers.checkNonNullArgs(context2, registry, capabilities);
        // Only a non-forward transition before any send event sets the flag; every other call
        // returns without effect.
        if (isForwardTransition || this.hasHandledEvent) {
            return;
        }
        this.hasHandledEvent = true;
    }
}
