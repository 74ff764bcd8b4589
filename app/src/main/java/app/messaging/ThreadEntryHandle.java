/*
 * Holds a HostManager, user session, ThreadKey, a SessionListener kept strongly in callback, and a
 * WeakReference that does not keep its referent alive, so its get can return null. The two
 * listener fields are stored independently.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.lang.ref.WeakReference;

public final class ThreadEntryHandle {
   public final WeakReference listenerRef;
   public final FbUserSession session;
   public final HostManager context;
   public final ThreadKey threadKey;
   public final SessionListener callback;

   public ThreadEntryHandle(HostManager host, FbUserSession userSession, ThreadKey key, SessionListener listener, WeakReference reference) {
      this.listenerRef = reference;
      this.session = userSession;
      this.context = host;
      this.threadKey = key;
      this.callback = listener;
   }
}
