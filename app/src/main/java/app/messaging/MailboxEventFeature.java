/*
 * Sends requests as MailboxRequestTask instances on the handle from provider argument 0. setEvent
 * pairs a plain future with one bound to the caller's callback, and notifyEvent uses only a
 * callback-bound future. Neither method returns anything, so a refused dispatch shows up only
 * through the cancelled futures.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

public final class MailboxEventFeature extends MailboxFeature {
  public static HeaderFieldsSource source = new FallbackAdapter(3);

  public void setEvent(
      MailboxCallback callback,
      Boolean bool,
      Number number,
      Number number2,
      String str) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl callback2 = CancellableTask.create(handle);
    MailboxFutureImpl callback3 = CancellableTask.createWithCallback(handle, callback);
    boolean result = handle.dispatch(
        new MailboxRequestTask(this, callback3, callback2, bool, number, number2, str));
    if (!result) {
      callback2.cancel(false);
      callback3.cancel(false);
    }
  }

  public void notifyEvent(MailboxCallback callback, String str) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.createWithCallback(handle, callback);
    boolean result = handle.dispatch(new MailboxRequestTask(this, task, str, 6));
    if (!result) {
      task.cancel(false);
    }
  }

  public MailboxEventFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
