/*
 * Pairs a ThreadKey with an archived flag as a value compared and hashed on both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyState extends DataClassSuper implements ThreadAction {
  public ThreadKey threadKey;
  public boolean archived;

  public ThreadKeyState() {
    super(0);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof ThreadKeyState)) {
        return false;
      }
      ThreadKeyState threadKeyState = (ThreadKeyState) obj;
      if (!Preconditions2.areEqual(this.threadKey, threadKeyState.threadKey) ||
          this.archived != threadKeyState.archived) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The archived flag folds onto the thread key's hash. This covers the same two fields equals
    // checks, so equal states hash alike.
    return BooleanHashHelper.combineBooleanLast(this.archived,
        CoroutineUtils.hashObject(this.threadKey));
  }
}
