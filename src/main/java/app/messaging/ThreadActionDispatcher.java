/*
 * Turns session updates into thread actions: each callback builds thread data for the given
 * session and the thread key captured at construction, then dispatches the entry point with an
 * optional id.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadActionDispatcher implements SessionListener {
  public final Context context;
  public final ThreadKey threadKey;

  public ThreadActionDispatcher(ThreadActionArgs target) {
      this.context = target.context;
      // The thread key is read once from the args' params, so later changes to the args are not
      // seen.
      this.threadKey = target.params.threadKey;
  }

  @Override
  public void onSessionUpdatedWithId(FbUserSession fbUserSession, EntryPoint4 entryPoint4, String str) {
      Preconditions2.checkNotNull(fbUserSession);
      Preconditions2.checkNotNullArgument(entryPoint4);
      ServiceLocator5.getService(115141);
      ThreadDataFactory.create(fbUserSession, this.threadKey).dispatchAction(fbUserSession, entryPoint4, str);
  }

  @Override
  public void onSessionUpdated(FbUserSession fbUserSession, EntryPoint4 entryPoint4) {
      Preconditions2.checkNotNull(fbUserSession);
      ServiceLocator5.getService(115141);
      // Without an id, null is dispatched in its place.
      ThreadDataFactory.create(fbUserSession, this.threadKey).dispatchAction(fbUserSession, entryPoint4, null);
  }
}
