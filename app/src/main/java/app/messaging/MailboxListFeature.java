/*
 * Runs one query. The list and the timeout go into an IndexedLongTask with a new future, the task
 * is dispatched on the handle from argument 0, and the future is returned, already cancelled if
 * dispatch returned false.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.List;

public final class MailboxListFeature extends MailboxFeature {
  public MailboxFutureImpl query(List list, long timeoutMs) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl callback = CancellableTask.create(handle);
    boolean result = handle.dispatch(new IndexedLongTask(25, timeoutMs, callback, this, list));
    if (!result) {
      callback.cancel(false);
    }
    return callback;
  }

  public MailboxListFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
