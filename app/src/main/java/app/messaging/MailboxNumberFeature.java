/*
 * Holds two dispatch methods on the handle from provider argument 0. Each builds a
 * MailboxRequestTask around a single future and cancels that future if the handle returns false.
 * subscribeWithParams binds the future to the caller's callback, while sendWithParams uses a plain
 * one.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;

import dalvik.annotation.optimization.NeverInline;

public final class MailboxNumberFeature extends MailboxFeature {
  @NeverInline
  public void subscribeWithParams(
      MailboxCallback callback,
      Number number,
      String str,
      long timeoutMs) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.createWithCallback(handle, callback);
    boolean result = handle.dispatch(new MailboxRequestTask(number, task, this, str, 1, timeoutMs));
    if (!result) {
      task.cancel(false);
    }
  }

  public void sendWithParams(String str, long durationMs, long timeoutMs) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    // durationMs is passed after timeoutMs, the reverse of the method's own parameter order.
    boolean result = handle.dispatch(new MailboxRequestTask(this, task, str, 2, timeoutMs, durationMs));
    if (!result) {
      task.cancel(false);
    }
  }

  public MailboxNumberFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
