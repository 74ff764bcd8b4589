/*
 * For a MailboxWriteFeature owner, whose static source is a FallbackAdapter made with 9, runStep
 * dispatches this step with a new future and the value 72 through WatcherDispatch, cancels the
 * future on false, and returns it.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxStepTaskEighteen extends ApiTaskBase implements MailboxWatcher {
  public final MailboxWriteFeature owner;

  public MailboxStepTaskEighteen(final MailboxApiHandle handle, MailboxWriteFeature mailboxWriteFeature) {
    super(handle);
    owner = mailboxWriteFeature;
  }

  @Override
  public Cancellable4 runStep() {
    MailboxFeature feature = this.owner;
    // Reading the static field makes sure the class is initialized.
    HeaderFieldsSource source = MailboxWriteFeature.source;
    // Taken from the owner's provider, not the handle given to the constructor.
    MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl task = CancellableTask.create(handle);
    if (!WatcherDispatch.dispatch(handle, feature, this, task, 72)) {
      task.cancel(false);
    }
    return task;
  }
}
