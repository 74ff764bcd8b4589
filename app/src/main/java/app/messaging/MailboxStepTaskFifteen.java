/*
 * For a PolledMailboxFeature owner, runStep dispatches this step with a new future and the value
 * 67 through WatcherDispatch, cancels the future on false, and returns it.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxStepTaskFifteen extends ApiTaskBase implements MailboxWatcher {
  public final PolledMailboxFeature owner;

  public MailboxStepTaskFifteen(final MailboxApiHandle handle, PolledMailboxFeature polledFeature) {
    super(handle);
    owner = polledFeature;
  }

  @Override
  public Cancellable4 runStep() {
    MailboxFeature feature = this.owner;
    // Taken from the owner's provider, not the constructor's handle.
    MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    if (!WatcherDispatch.dispatch(handle, feature, this, task, 67)) {
      task.cancel(false);
    }
    return task;
  }
}
