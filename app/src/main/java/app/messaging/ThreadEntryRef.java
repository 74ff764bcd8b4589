/*
 * Has the same fields and constructor as ThreadEntryHandle: a HostManager, session, ThreadKey, a
 * strongly held SessionListener and a WeakReference whose referent may be collected, leaving its
 * get returning null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.lang.ref.WeakReference;

public final class ThreadEntryRef {
   public final WeakReference listenerRef;
   public final FbUserSession session;
   public final HostManager context;
   public final ThreadKey threadKey;
   public final SessionListener callback;

   public ThreadEntryRef(HostManager host, FbUserSession userSession, ThreadKey key, SessionListener listener, WeakReference reference) {
      this.listenerRef = reference;
      this.session = userSession;
      this.context = host;
      this.threadKey = key;
      this.callback = listener;
   }
}
