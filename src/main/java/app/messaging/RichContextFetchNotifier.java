/*
 * Tracks media-update listeners for rich context and fans out media updates to them. The listener
 * sets are CopyOnWriteArraySets, so iteration sees a snapshot and tolerates concurrent adds and
 * removes.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mci.SessionedNotificationCenter;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RichContextFetchNotifier {
  public final ServiceLocator7 sessionProvider;
  public final CopyOnWriteArraySet<FollowUpCallback> listeners;
  public final CopyOnWriteArraySet<FollowUpCallback> pendingListeners;
  public final AtomicBoolean hasListeners;
  public final NotificationObserver mediaListener;
  public SessionedNotificationCenter notificationCenter;

  public RichContextFetchNotifier(FbUserSession session) {
    Preconditions2.checkNotNullParameter(session, 0);
    this.sessionProvider = ServiceLocator4.forSession(session, 131518);
    this.listeners = new CopyOnWriteArraySet<>();
    this.pendingListeners = new CopyOnWriteArraySet<>();
    this.hasListeners = new AtomicBoolean();
    this.mediaListener = new MessagingNotificationRouter(this, 1);
  }

  /**
   * The flag reflects pendingListeners, not listeners; after it is set, a MailboxSettingCallback
   * for this notifier is passed to execute on the session's CacheStore.
   */
  public static final void updateHasListeners(RichContextFetchNotifier richContextFetchNotifier) {
    boolean z = !richContextFetchNotifier.pendingListeners.isEmpty();
    richContextFetchNotifier.hasListeners.set(z);
    ((CacheStore) ServiceLocator7.getInstance(richContextFetchNotifier.sessionProvider)).execute(new MailboxSettingCallback(richContextFetchNotifier, 12));
  }

  public static final void notifyMediaUpdated(Set set) {
    Iterator it = set.iterator();
    while (it.hasNext()) {
      // Each listener is called in its own try, so a RuntimeException from one is logged and the
      // remaining listeners still run.
      try {
        ((FollowUpCallback) it.next()).onMediaUpdated();
      } catch (RuntimeException e) {
        Logger4.logError("RichContextReceiverFetchNotifier", "Rich Context media-update listener failed", e);
      }
    }
  }
}
