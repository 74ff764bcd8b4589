/*
 * MailboxTimedFeature.requestWithTimeout builds this step and places it in its IndexedLongTask.
 * runStep then dispatches it with a new future and the value 73 through WatcherDispatch,
 * cancelling the future on false and returning it.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxStepTaskNineteen extends ApiTaskBase implements MailboxWatcher {
  public final MailboxTimedFeature owner;

  public MailboxStepTaskNineteen(final MailboxApiHandle handle, MailboxTimedFeature mailboxTimedFeature) {
    super(handle);
    owner = mailboxTimedFeature;
  }

  @Override
  public Cancellable4 runStep() {
    MailboxFeature feature = this.owner;
    // Fetched from the owner's provider, not from the constructor.
    MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    if (!WatcherDispatch.dispatch(handle, feature, this, task, 73)) {
      task.cancel(false);
    }
    return task;
  }
}
