/*
 * requestWithTimeout dispatches an IndexedLongTask built from 26, the timeout, a
 * MailboxStepTaskNineteen sharing this handle and owner, and a new future. It then returns that
 * future, cancelled if dispatch returned false.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

public final class MailboxTimedFeature extends MailboxFeature {
  public MailboxFutureImpl requestWithTimeout(long timeoutMs) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl callback = CancellableTask.create(handle);
    boolean result = handle.dispatch(
        new IndexedLongTask(
            26,
            timeoutMs,
            new MailboxStepTaskNineteen(handle, this),
            this,
            callback));
    if (!result) {
      callback.cancel(false);
    }
    return callback;
  }

  public MailboxTimedFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
