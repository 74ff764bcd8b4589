/*
 * For a SemanticSearchRunnerA owner, runStep reads the owner class's static source, then
 * dispatches this step with a new future and the value 63 through WatcherDispatch. It cancels the
 * future if that returns false and returns the future either way.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxStepTaskThirteen extends ApiTaskBase implements MailboxWatcher {
  public final SemanticSearchRunnerA owner;

  public MailboxStepTaskThirteen(final SemanticSearchRunnerA owner, MailboxApiHandle handle) {
    super(handle);
        this.owner = owner;
  }

  @Override
  public Cancellable4 runStep() {
    MailboxFeature feature = owner;
    // Reading the static field makes sure the class is initialized.
    HeaderFieldsSource source = SemanticSearchRunnerA.source;
    // Taken from the owner's provider, not the handle given to the constructor.
    MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    if (!WatcherDispatch.dispatch(handle, feature, this, task, 63)) {
      task.cancel(false);
    }
    return task;
  }
}
