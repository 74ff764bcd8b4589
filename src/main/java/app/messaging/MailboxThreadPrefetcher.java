/*
 * Starts loading a thread's mailbox data source and subscribes a callback built with the main
 * handler, the fragment host and the caller's source label.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.surface.key.SurfaceKey;

public abstract class MailboxThreadPrefetcher {
   public static final void prefetchMailboxThread(FragmentManager fragmentHost, FbUserSession fbUserSession, ThreadKey threadKey, String source) {
      Preconditions2.checkParameterNotNull(fbUserSession);
      long threadKeyId = threadKey.primaryId;
      // Nothing is fetched for a non-positive primary id, or once the fragment manager has saved
      // its state, since fragment transactions are not allowed after that point.
      if (threadKeyId > 0L && !fragmentHost.isStateSaved()) {
         Object dataSourceObj = ServiceLocator4.get(fbUserSession, 81938);
         MailboxDataSource dataSource = (MailboxDataSource) dataSourceObj;
         // The source key pairs the thread key with a newly created surface key.
         MailboxThreadSourceKey sourceKey = new MailboxThreadSourceKey(threadKey, SurfaceKey.create());
         MailboxThreadSource mailboxThreadSource = dataSource.getSource(sourceKey);
         Handler handler = CollectionFactory.mainHandler();
         // The callback gets the handler, host, source, the caller's label and the thread id, so
         // it can act on the loaded thread after subscribe returns.
         MailboxThreadCallback callback = new MailboxThreadCallback(handler, fragmentHost, mailboxThreadSource, source, threadKeyId);
         mailboxThreadSource.subscribe(callback);
      }
   }
}
