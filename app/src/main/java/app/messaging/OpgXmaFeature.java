/*
 * Mailbox feature that creates a future on API handle 0 and schedules a MailboxRequestTask with it.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import dalvik.annotation.optimization.NeverInline;

public final class OpgXmaFeature extends MailboxFeature {
   public OpgXmaFeature(FeatureHost api) {
      super(api);
   }

   @NeverInline
   public MailboxFutureImpl createFuture() {
      MailboxApiHandle handle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
      MailboxFutureImpl future = new MailboxFutureImpl(handle);
      // When the handle refuses the task, the future is cancelled at once, so it does not stay
      // pending for work that was never queued.
      if (!handle.dispatch(new MailboxRequestTask(this, future, 0))) {
         future.cancel(false);
      }

      return future;
   }
}
