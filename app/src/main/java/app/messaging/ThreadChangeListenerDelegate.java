/*
 * Relays both thread change events to the fragment's threadChangeListener, read fresh at each call
 * so the delegate can be created before the listener is set.
 */
package app.messaging;

public final class ThreadChangeListenerDelegate implements ThreadChangeListener {
  public final ThreadActionsFragment fragment;

  public ThreadChangeListenerDelegate(ThreadActionsFragment threadActionsFragment) {
      this.fragment = threadActionsFragment;
  }

  @Override
  public void onEvent() {
      int i = ThreadActionsFragment.DEFAULT_KEY;
      ThreadChangeListener listener = this.fragment.threadChangeListener;
      // If the listener is still null the call throws, so events must not arrive before the
      // fragment assigns it.
      if (listener == null) {
          Preconditions2.checkInitialized("threadChangeListener");
          throw ExceptionFactory.createAndThrow();
      } else {
          listener.onEvent();
      }
  }

  @Override
  public void onEvent2() {
      int i = ThreadActionsFragment.DEFAULT_KEY;
      ThreadChangeListener listener = this.fragment.threadChangeListener;
      if (listener == null) {
          Preconditions2.checkInitialized("threadChangeListener");
          throw ExceptionFactory.createAndThrow();
      } else {
          listener.onEvent2();
      }
  }
}
