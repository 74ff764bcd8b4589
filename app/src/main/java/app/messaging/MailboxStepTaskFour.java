/*
 * For a ChatTemplatesRepo owner, runStep dispatches this step with a new future and the value 15
 * through WatcherDispatch, cancels the future if that returns false, and returns it.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxStepTaskFour extends ApiTaskBase implements MailboxWatcher {
  public final ChatTemplatesRepo owner;

  public MailboxStepTaskFour(final ChatTemplatesRepo owner, MailboxApiHandle handle) {
    super(handle);
        this.owner = owner;
  }

  @Override
  public Cancellable4 runStep() {
    MailboxFeature feature = owner;
    // Reading the static field makes sure the class is initialized.
    HeaderFieldsSource source = ChatTemplatesRepo.source;
    // Taken from the owner's provider, not the handle given to the constructor.
    MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    if (!WatcherDispatch.dispatch(handle, feature, this, task, 15)) {
      task.cancel(false);
    }
    return task;
  }
}
