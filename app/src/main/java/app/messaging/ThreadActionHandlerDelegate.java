/*
 * Forwards row callbacks to the thread actions fragment's threadActionHandler, looking it up on
 * each call so a handler assigned after this delegate was made is still used.
 */
package app.messaging;

import android.os.Bundle;

public final class ThreadActionHandlerDelegate implements RowListener {
  public final ThreadActionsFragment fragment;

  public ThreadActionHandlerDelegate(ThreadActionsFragment threadActionsFragment) {
      this.fragment = threadActionsFragment;
  }

  @Override
  public void onIntBundle(int i, Bundle bundle) {
      ThreadActionsFragment threadActionsFragment = this.fragment;
      int i1 = ThreadActionsFragment.DEFAULT_KEY;
      RowListener threadActionHandler = threadActionsFragment.threadActionHandler;
      // A missing handler is treated as an uninitialised field: the call throws and nothing is
      // forwarded. The same check guards onInt below.
      if (threadActionHandler == null) {
          Preconditions2.checkInitialized("threadActionHandler");
          throw ExceptionFactory.createAndThrow();
      } else {
          threadActionHandler.onIntBundle(i, bundle);
      }
  }

  @Override
  public void onInt(int i) {
      ThreadActionsFragment threadActionsFragment = this.fragment;
      int i1 = ThreadActionsFragment.DEFAULT_KEY;
      RowListener threadActionHandler = threadActionsFragment.threadActionHandler;
      if (threadActionHandler == null) {
          Preconditions2.checkInitialized("threadActionHandler");
          throw ExceptionFactory.createAndThrow();
      } else {
          threadActionHandler.onInt(i);
      }
  }
}
