/*
 * Composer section keyed by a message, a flag and a label, compared by value so that equal keys
 * hash alike.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public final class MessageKey implements ComposerSection {
  public Message message;
  public boolean flag;
  public String label;

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      return o instanceof MessageKey && ((MessageKey) o).flag == this.flag && Preconditions2.areEqual(this.message, ((MessageKey) o).message) && Preconditions2.areEqual(this.label, ((MessageKey) o).label);
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the flag, then the message, then the label into a hash seeded with 1268, covering the
    // same three fields that equals compares.
    return ArgChecks.hashObject(this.label, ArgChecks.hashObject(this.message, ArgChecks.hashBoolean(1268, this.flag)));
  }
}
