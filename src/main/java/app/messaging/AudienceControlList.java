/*
 * Pairs an audience list with a NotesAudienceControlType. Equality needs an equal list under
 * areEqual and the same control value by reference (==).
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;

import java.util.List;

public final class AudienceControlList extends DataClassSuper {
  public List audience;

  public NotesAudienceControlType control;

  public AudienceControlList() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof AudienceControlList && MessagingHelpers2.areEqual(this.audience, ((AudienceControlList) aObj).audience) && this.control == ((AudienceControlList) aObj).control;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The audience list's hash is scaled, and the control's hash is added unscaled.
    return (StringFormatter3.hash(this.control) + CoroutineUtils.scaledHash(this.audience));
  }
}
