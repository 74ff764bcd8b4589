/*
 * For a MailboxHost2 owner, runStep dispatches this step with a new future and the value 74
 * through WatcherDispatch, cancels the future on false, and returns it.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxStepTaskTwentyOne extends ApiTaskBase implements MailboxWatcher {
  public final MailboxHost2 owner;

  public MailboxStepTaskTwentyOne(final MailboxApiHandle handle, MailboxHost2 mailboxHost2) {
    super(handle);
    owner = mailboxHost2;
  }

  @Override
  public Cancellable4 runStep() {
    MailboxFeature feature = this.owner;
    // Taken from the owner's provider, not the handle given to the constructor.
    MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    if (!WatcherDispatch.dispatch(handle, feature, this, task, 74)) {
      task.cancel(false);
    }
    return task;
  }
}
