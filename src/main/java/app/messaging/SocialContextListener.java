/*
 * Watches change notifications and, when the set contains "rtc_contact_social_context", sends a
 * mailbox request for the thread whose id is stored as text. The callback built for the request
 * carries the session, the loader, the future and this listener. If the handle does not accept the
 * request task, the pending task is cancelled.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;

public final class SocialContextListener implements ChangedListener {
  public final FbUserSession session;
  public final String threadIdText;
  public final SocialContextLoader loader;
  public final SettableFuture future;

  public SocialContextListener(FbUserSession session, SocialContextLoader loader, SettableFuture future, String threadIdText) {
    this.session = session;
    this.threadIdText = threadIdText;
    this.loader = loader;
    this.future = future;
  }

  @Override
  public void onChanged(java.util.Set set) {
    // A null set, or one without this key, is ignored.
    if (set != null && set.contains("rtc_contact_social_context")) {
      FbUserSession session = this.session;
      MailboxFeature feature = MessagingUtils.getMailboxFeature(session, 65570);
      // threadIdText must parse as a long; otherwise an exception is thrown before any request is
      // built.
      long parseLong = Long.parseLong(threadIdText);
      SocialContextLoader threadLoader = loader;
      SettableFuture future = this.future;
      SuppressionTimeoutCallback callback = new SuppressionTimeoutCallback(3, session, threadLoader, future, this);
      MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
      MailboxFutureImpl task = CancellableTask.create(handle, callback);
      // When dispatch returns false the request was not queued, so the task created for it is
      // cancelled with false passed to cancel.
      if (!handle.dispatch(new MailboxRequestTask(10, parseLong, feature, task))) {
        task.cancel(false);
      }
    }
  }

  /**
   * Changes that come with a payload are ignored.
   */
  @Override
  public void onChangedWithPayload(java.util.Set set, Map map) {
  }
}
