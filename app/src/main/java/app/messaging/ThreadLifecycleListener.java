/*
 * Listener contract for session start and stop and for item list updates. onItemsUpdated takes the
 * Context first, while the session callbacks take the session first.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

public interface ThreadLifecycleListener {
   void onItemsUpdated(Context context, FbUserSession session, ImmutableList items);

   void onSessionStarted(FbUserSession session, Context context);

   void onSessionStopped(FbUserSession session, Context context);
}
