/*
 * Both methods create two futures on the handle from provider argument 0: a plain one that gets
 * callback as its result callback, and one linked to callback2. They dispatch a MailboxRequestTask
 * holding both futures and cancel both if dispatch returns false. bindCallbacksRange also carries
 * rangeEnd after the timeout.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxPairCallbackFeature extends MailboxFeature {
  public static HeaderFieldsSource source = new FallbackAdapter(5);

  public void bindCallbacks(MailboxCallback callback, MailboxCallback callback2, String str, long timeoutMs) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    MailboxFutureImpl task2 = CancellableTask.createLinked(handle, callback2);
    // The result callback is attached before dispatch, so it is already in place when the task is
    // handed over.
    task.addResultCallback(callback);
    // Here task goes before task2; bindCallbacksRange passes them the other way round.
    boolean success = handle.dispatch(new MailboxRequestTask(task, task2, this, str, 6, timeoutMs));
    if (!success) {
      task.cancel(false);
      task2.cancel(false);
    }
  }

  public void bindCallbacksRange(
      MailboxCallback callback,
      MailboxCallback callback2,
      String str,
      long timeoutMs,
      long rangeEnd) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    MailboxFutureImpl task2 = CancellableTask.createLinked(handle, callback2);
    task.addResultCallback(callback);
    boolean success = handle.dispatch(new MailboxRequestTask(task2, task, this, str, 2, timeoutMs, rangeEnd));
    if (!success) {
      task.cancel(false);
      task2.cancel(false);
    }
  }

  public MailboxPairCallbackFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
