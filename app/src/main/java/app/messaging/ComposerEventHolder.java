/*
 * Wraps one ComposerEvent as a value whose equality and hash code are those of the event.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public final class ComposerEventHolder extends DataClassSuper implements ComposerAction {
  public ComposerEvent event;

  public ComposerEventHolder() {
    super(0);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof ComposerEventHolder)) {
        return false;
      }
      ComposerEventHolder composerEventHolder = (ComposerEventHolder) obj;
      if (!Preconditions2.areEqual(this.event, composerEventHolder.event)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Matches equals, which compares only the event, so two holders of equal events share a hash.
    return this.event.hashCode();
  }
}
