/*
 * Bridges a thread-selection callback to a suspended coroutine: a selection resumes the stored
 * continuation with Unit, and the chosen thread key is not passed on.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.Unit;

public final class ResumeContinuationCallback implements ThreadKeyListener2 {
  public final CancellableContinuation continuation;

  public ResumeContinuationCallback(final CancellableContinuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public void onThreadSelected(final ThreadKey threadKey) {
    this.continuation.resumeWith(Unit.INSTANCE);
  }
}
