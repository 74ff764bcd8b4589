/*
 * Dispatches two requests on the handle obtained with argument 0. fetchCount returns its future to
 * the caller, while removeItem keeps its future to itself. Both cancel the future when dispatch
 * returns false.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import dalvik.annotation.optimization.NeverInline;

public final class MailboxCounterFeature extends MailboxFeature {
  public static HeaderFieldsSource source = new FallbackAdapter(4);

  public MailboxFutureImpl fetchCount(int i, long timeoutMs) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl callback = CancellableTask.create(handle);
    boolean result = handle.dispatch(new MailboxRequestTask(i, 12, timeoutMs, this, callback));
    if (!result) {
      callback.cancel(false);
    }
    // The future is returned even after it has been cancelled, so callers must expect a cancelled
    // result rather than null.
    return callback;
  }

  @NeverInline
  public void removeItem(String str) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    boolean result = handle.dispatch(new MailboxRequestTask(this, task, str, 7));
    if (!result) {
      task.cancel(false);
    }
  }

  public MailboxCounterFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
