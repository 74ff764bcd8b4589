/*
 * Forwards stream values to a shared list of Listener2 subscribers held in a ListenerForwarder,
 * holding them back until completion. Values that arrive before onCompleted are parked, with only
 * the latest one kept, and are replayed once onCompleted marks the state active. After that, each
 * value with nonzero flags is either delivered at once or posted to the upstream as an
 * AdditionalReceiveTask. A new task replaces any task still pending.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.List;

public final class StreamFanoutListener implements Listener2 {
  public final ListenerForwarder state;

  public StreamFanoutListener(ListenerForwarder state) {
    this.state = state;
  }

  public static final void dispatchToListeners(StreamFanoutListener listener, MessageList value) {
    // The listeners are copied while the list's monitor is held and called after it is released,
    // so no callback runs under that lock.
    List listeners = listener.state.listeners;
    if (!listeners.isEmpty()) {
      AbstractCollection snapshot;
      synchronized (listeners) {
        snapshot = CollectionFactory.newArrayList(listeners);
      }

      for (Listener2 other : (AbstractCollection<Listener2>) snapshot) {
        other.onNext(value);
      }
    }
  }

  private void handleAdditional(MessageList value) {
    Preconditions2.checkNotNullParameter(value, 0);
    ListenerForwarder state = this.state;
    // Recorded for every value, including values with zero flags that go no further.
    state.pendingEvent = value;
    if (((StreamFlags) value).flags != 0) {
      // Events that arrive before the stream is active are held until onCompleted.
      synchronized (state.lock) {
        if (!state.active) {
          // Overwrites any earlier parked value, so only the most recent one survives until
          // onCompleted.
          state.lastEvent = value;
          return;
        }
      }

      state.refCount.incrementAndGet();
      // getAndSet(false) lets only one caller take this direct path each time started is set, and
      // later values are posted instead.
      if (state.delivering && state.started.getAndSet(false)) {
        dispatchToListeners(this, value);
        return;
      }

      Runnable runnable = state.pendingTask;
      if (runnable != null) {
        // Cancelling the previous task means that a burst of values leaves only the newest one
        // posted.
        state.upstream.cancel(runnable);
      }

      state.pendingTask = new AdditionalReceiveTask(this, state, value);
      state.upstream.post(state.pendingTask, "receiveAdditional");
    }
  }

  @Override
  public void onNext(Object value) {
    this.handleAdditional((MessageList) value);
  }

  @Override
  public void onCompleted(Object value) {
    MessageList cached = (MessageList) value;
    ListenerForwarder state = this.state;
    state.pendingEvent = cached;
    // Example: a value with flags 0 reaches listeners as null, while one with flags 3 reaches them
    // unchanged.
    if (cached != null && ((StreamFlags) cached).flags == 0) {
      cached = null;
    }

    List listeners = state.listeners;
    if (!listeners.isEmpty()) {
      AbstractCollection snapshot;
      synchronized (listeners) {
        snapshot = CollectionFactory.newArrayList(listeners);
      }

      for (Listener2 other : (AbstractCollection<Listener2>) snapshot) {
        other.onCompleted(cached);
      }
    }

    // handleAdditional runs while state.lock is held; Java monitors are reentrant, so its own
    // synchronized block on the same lock does not deadlock.
    synchronized (state.lock) {
      state.active = true;
      MessageList pending = state.lastEvent;
      state.lastEvent = null;

      if (pending != null) {
        this.handleAdditional(pending);
      }
    }
  }
}
