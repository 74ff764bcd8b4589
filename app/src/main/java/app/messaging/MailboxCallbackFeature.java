/*
 * Offers one operation, subscribe, which creates a future bound to the caller's callback on the
 * handle from provider argument 0, dispatches a MailboxRequestTask carrying it and the timeout,
 * and cancels the future if dispatch returns false.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;

import dalvik.annotation.optimization.NeverInline;

public final class MailboxCallbackFeature extends MailboxFeature {
  @NeverInline
  public void subscribe(MailboxCallback callback, long timeoutMs) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.createWithCallback(handle, callback);
    boolean result = handle.dispatch(new MailboxRequestTask(this, task, 74, timeoutMs));
    if (!result) {
      task.cancel(false);
    }
  }

  public MailboxCallbackFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
