/*
 * Final-field context for one thread: Context, user session, ThreadKey, a MediaTracker and a
 * ThemeCallbacks instance kept in viewModel. The constructor stores each argument unchecked and
 * takes the callbacks before the tracker.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadContext2 {
   public final ThemeCallbacks viewModel;
   public final FbUserSession session;
   public final ThreadKey threadKey;
   public final MediaTracker mediaTracker;
   public final Context context;

   public ThreadContext2(Context appContext, FbUserSession userSession, ThreadKey key, ThemeCallbacks callbacks, MediaTracker tracker) {
      this.viewModel = callbacks;
      this.session = userSession;
      this.threadKey = key;
      this.mediaTracker = tracker;
      this.context = appContext;
   }
}
