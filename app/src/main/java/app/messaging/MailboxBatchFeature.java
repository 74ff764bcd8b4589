/*
 * Exposes six mailbox operations. Each one gets the API handle from the inherited provider with
 * argument 0, wraps its arguments and one or two new futures in a MailboxRequestTask, and hands
 * that task to the handle. openBatch schedules through BundleReader.scheduleOrCancel and returns
 * both of its futures as a FuturePair. The other five call dispatch directly, return nothing, and
 * cancel every future they made when dispatch returns false.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

public final class MailboxBatchFeature extends MailboxFeature {
  /**
   * Created once when the class is initialized and shared by every instance; being public and
   * non-final, it can be reassigned from outside.
   */
  public static HeaderFieldsSource source = new FallbackAdapter(6);

  public FuturePair openBatch(MailboxCallback callback, MailboxCallback callback2, String str, long timeoutMs) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    // The second future is linked to callback2 when it is created, while callback is attached to
    // the first future only when it is not null.
    MailboxFutureImpl callback3 = CancellableTask.createLinked(handle, callback2);
    if (callback != null) {
      task.addResultCallback(callback);
    }
    // Scheduling and any cancelling are left to BundleReader.scheduleOrCancel, which receives both
    // futures and the handle, so this method has no dispatch check of its own.
    BundleReader.scheduleOrCancel(
        task, callback3, handle, new MailboxRequestTask(task, callback3, this, str, 7, timeoutMs));
    return new FuturePair(task, callback3);
  }

  public void flushBatch(long timeoutMs) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    boolean result = handle.dispatch(new MailboxRequestTask(this, task, 54, timeoutMs));
    if (!result) {
      task.cancel(false);
    }
  }

  public void closeBatch(long timeoutMs) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    boolean result = handle.dispatch(new MailboxRequestTask(this, task, 52, timeoutMs));
    if (!result) {
      task.cancel(false);
    }
  }

  public void linkItems(long firstId, String str, long secondId, String str2) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    MailboxFutureImpl task2 = CancellableTask.create(handle);
    // The constructor gets task2 before task and secondId before firstId, the reverse of this
    // method's parameter order, so keep that order when editing.
    boolean result = handle.dispatch(
        new MailboxRequestTask(this, task2, task, str, str2, 1, secondId, firstId));
    if (!result) {
      task.cancel(false);
      task2.cancel(false);
    }
  }

  public void attachItem(
      MailboxCallback callback,
      Number number,
      String str,
      String str2,
      int i) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    MailboxFutureImpl task2 = CancellableTask.createLinked(handle, callback);
    boolean result = handle.dispatch(
        new MailboxRequestTask(task2, task, this, number, str, str2, i, 0));
    if (!result) {
      task.cancel(false);
      task2.cancel(false);
    }
  }

  public void deleteItem(String str, long timeoutMs) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    boolean result = handle.dispatch(new MailboxRequestTask(this, task, str, 6, timeoutMs));
    if (!result) {
      task.cancel(false);
    }
  }

  public MailboxBatchFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
