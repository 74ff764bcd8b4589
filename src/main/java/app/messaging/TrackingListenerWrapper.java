/*
 * Wraps an EventListener3 and forwards each callback to it. The untagged notifyStarted looks up a
 * tag from the optional ListenerConfig and calls the tagged variant instead. Of the other methods,
 * only notifyRendered runs a precondition check before forwarding.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class TrackingListenerWrapper implements EventListener3 {
    public final EventListener3 delegate;
    public final EventListener3 listener;
    public final ListenerConfig config;

    public TrackingListenerWrapper(EventListener3 listener, ListenerConfig config) {
        this.listener = listener;
        this.config = config;
        // Holds the same reference as listener, so both fields reach the one wrapped listener.
        this.delegate = this.listener;
    }

    @Override
    public void notifyStarted(InboxCloseConnectionItem inboxCloseConnectionItem) {
        EventListener3 eventListener3 = this.listener;
        ListenerConfig listenerConfig = this.config;
        // A null config yields a null tag. Otherwise the config's tag is attached to the start
        // event.
        eventListener3.notifyStartedWithTag(inboxCloseConnectionItem, listenerConfig != null ? listenerConfig.tag : null);
    }

    @Override
    public void notifyStartedWithTag(InboxCloseConnectionItem inboxCloseConnectionItem, String str) {
        this.delegate.notifyStartedWithTag(inboxCloseConnectionItem, str);
    }

    @Override
    public boolean handleTouch(View view, InboxCloseConnectionItem inboxCloseConnectionItem, Function0 function0) {
        return this.delegate.handleTouch(view, inboxCloseConnectionItem, function0);
    }

    @Override
    public void notifyEnded(InboxCloseConnectionItem inboxCloseConnectionItem) {
        this.delegate.notifyEnded(inboxCloseConnectionItem);
    }

    @Override
    public void notifyRendered(BadgeSource badgeSource, Integer num, String str) {
        // The string argument is checked; the badge source and the number are passed through
        // unchecked.
        Preconditions2.checkNotNull(str);
        this.delegate.notifyRendered(badgeSource, num, str);
    }

    @Override
    public void notifyDuration(BadgeSource badgeSource, long j) {
        this.delegate.notifyDuration(badgeSource, j);
    }
}
