/*
 * For an ObservedMailboxFeature owner, runStep dispatches this step with a new future and the
 * value 21 through WatcherDispatch, cancels the future on false, and returns it.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxStepTaskEleven extends ApiTaskBase implements MailboxWatcher {
  public final ObservedMailboxFeature owner;

  public MailboxStepTaskEleven(final ObservedMailboxFeature owner, MailboxApiHandle handle) {
    super(handle);
        this.owner = owner;
  }

  @Override
  public Cancellable4 runStep() {
    MailboxFeature feature = owner;
    // Taken from the owner's provider, not the constructor's handle.
    MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    if (!WatcherDispatch.dispatch(handle, feature, this, task, 21)) {
      task.cancel(false);
    }
    return task;
  }
}
