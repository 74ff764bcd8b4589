/*
 * For a DualWatchMailboxFeature owner, runStep dispatches this step with a new future and the
 * value 71 through WatcherDispatch, cancels the future on false, and returns it;
 * MailboxStepTaskSeventeen uses 70 with the same owner type.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxStepTaskSixteen extends ApiTaskBase implements MailboxWatcher {
  public final DualWatchMailboxFeature owner;

  public MailboxStepTaskSixteen(final MailboxApiHandle handle, DualWatchMailboxFeature dualWatchFeature) {
    super(handle);
    owner = dualWatchFeature;
  }

  @Override
  public Cancellable4 runStep() {
    MailboxFeature feature = this.owner;
    // Taken from the owner's provider, not the constructor's handle.
    MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    if (!WatcherDispatch.dispatch(handle, feature, this, task, 71)) {
      task.cancel(false);
    }
    return task;
  }
}
