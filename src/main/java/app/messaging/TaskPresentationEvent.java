/*
 * Immutable VoiceAction recording a browser task presentation together with visible and enabled
 * flags. equals and hashCode both cover all three fields, and the presentation is required at
 * construction.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.BrowserTaskPresentation;

public final class TaskPresentationEvent extends DataClassSuper implements VoiceAction{
  public final BrowserTaskPresentation presentation;
  public final boolean visible;
  public final boolean enabled;
  
  public TaskPresentationEvent(BrowserTaskPresentation presentation, boolean visible, boolean enabled) {
    super(0);
    // presentation is checked before any field is set; the two booleans need no check.
    Preconditions2.checkNotNull(presentation);
    this.presentation = presentation;
    this.visible = visible;
    this.enabled = enabled;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TaskPresentationEvent)) {
      return false;
    }
    TaskPresentationEvent other = (TaskPresentationEvent)obj;
    return Preconditions2.areEqual(presentation, other.presentation) && visible == other.visible && enabled == other.enabled;
  }

  public int hashCode() {
    int h = CoroutineUtils.objectHash(presentation);
    // The flags are mixed in declaration order, visible then enabled, and enabled goes through the
    // final mixing step.
    h = BooleanHashHelper.mixBooleanHash(visible, h);
    h = BooleanHashHelper.mixBooleanFinal(enabled, h);
    return h;
  }
}
