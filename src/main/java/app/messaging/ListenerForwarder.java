/*
 * Wraps a Listenable source and fans its events out to a local listener list, while registering
 * only the single forwarding listener with the source. The forwarding listener is attached when
 * the local list goes from empty to non-empty and detached when it empties again. Capability,
 * state, command and destroy calls pass straight to the source.
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ListenerForwarder implements Listenable {
    public Listener2 listener;
    public Listenable source;
    public EventEmitter upstream;
    public MessageList pendingEvent;
    public Object lock;
    public List listeners;
    public AtomicBoolean started;
    public AtomicInteger refCount;
    public boolean active;
    public boolean hasLastEvent;
    public boolean delivering;
    public volatile MessageList lastEvent;
    public volatile Runnable pendingTask;

    @Override
    public boolean isEnabled(int i) {
        return this.source.isEnabled(i);
    }

    @Override
    public LoadState4 getCurrentState() {
        return this.source.getCurrentState();
    }

    @Override
    public void onConfigUpdated(ThreadSourceBase threadSourceBase) {
    }

    @Override
    public void clearListeners() {
        // Clears all of the source's listeners, not just the forwarding one.
        this.listeners.clear();
        this.source.clearListeners();
    }

    @Override
    public void removeListener(Listener2 messageListener) {
        List list = this.listeners;
        // Emptiness is captured before removal, so detaching happens only on a real non-empty to
        // empty change. Removing from an empty list, or removing a listener that is not in the
        // list, leaves the source untouched.
        boolean isEmpty = list.isEmpty();
        list.remove(messageListener);
        // Detach from the source once the last listener is gone.
        if (list.isEmpty() && !isEmpty) {
            this.source.removeListener(this.listener);
        }
    }

    @Override
    public void addListener(Listener2 messageListener2) {
        // Null listeners are ignored.
        if (messageListener2 != null) {
            List list = this.listeners;
            // First subscriber: the delivering flag and pendingEvent are reset under lock before
            // the forwarding listener is attached to the source.
            if (list.isEmpty()) {
                synchronized (this.lock) {
                    this.delivering = false;
                    this.pendingEvent = null;
                }
                list.add(messageListener2);
                this.source.addListener(this.listener);
                return;
            }
            // Later subscribers get lastEvent replayed on the calling thread, only when
            // hasLastEvent is set, before they are added to the list.
            if (this.hasLastEvent) {
                messageListener2.onEvent(this.lastEvent);
            }
            list.add(messageListener2);
        }
    }

    @Override
    public boolean sendCommand(String str, Object obj) {
        return this.source.sendCommand(str, obj);
    }

    @Override
    public void destroy() {
        this.source.destroy();
    }
}
