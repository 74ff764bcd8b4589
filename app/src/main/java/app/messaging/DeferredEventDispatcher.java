/*
 * Fans VideoChatLinkStateListener events (connected, disconnected, ringing) out to a set of
 * listeners, or holds them while holdCount is above zero. Each held kind is kept as one pending
 * boolean, so several events of the same kind collapse into one replay. The static flush methods
 * clear a flag and re-enter the matching on* method, which delivers only if holdCount has dropped
 * to zero by then.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

// While holdCount is positive, events are only recorded; the flush methods replay them.
public final class DeferredEventDispatcher implements VideoChatLinkStateListener {
    /**
     * Not changed by any method in this class.
     */
    public int holdCount;
    public boolean connectedPending;
    public boolean disconnectedPending;
    public boolean ringingPending;
    public final Set listeners = new CopyOnWriteArraySet<>();

    @NeverInline
    public static void flushConnected(DeferredEventDispatcher deferredEventDispatcher) {
        // If the hold is still active, onConnected sets the flag again, so a flush during a hold
        // keeps the event pending.
        if (deferredEventDispatcher.connectedPending) {
            deferredEventDispatcher.connectedPending = false;
            deferredEventDispatcher.onConnected();
        }
    }

    @NeverInline
    public static void flushRinging(DeferredEventDispatcher deferredEventDispatcher) {
        if (deferredEventDispatcher.ringingPending) {
            deferredEventDispatcher.ringingPending = false;
            deferredEventDispatcher.onRinging();
        }
    }

    @NeverInline
    public static void flushDisconnected(DeferredEventDispatcher deferredEventDispatcher) {
        if (deferredEventDispatcher.disconnectedPending) {
            deferredEventDispatcher.disconnectedPending = false;
            deferredEventDispatcher.onDisconnected();
        }
    }

    @Override
    public void onConnected() {
        if (this.holdCount > 0) {
            this.connectedPending = true;
            return;
        }
        // The copy-on-write set lets listeners be added or removed during delivery without
        // affecting this pass.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((VideoChatLinkStateListener) it.next()).onConnected();
        }
    }

    @Override
    @NeverInline
    public void onDisconnected() {
        if (this.holdCount > 0) {
            this.disconnectedPending = true;
            return;
        }
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((VideoChatLinkStateListener) it.next()).onDisconnected();
        }
    }

    @Override
    public void onRinging() {
        if (this.holdCount > 0) {
            this.ringingPending = true;
            return;
        }
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((VideoChatLinkStateListener) it.next()).onRinging();
        }
    }
}
