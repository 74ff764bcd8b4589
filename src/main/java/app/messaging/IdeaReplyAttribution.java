/*
 * Serializable reply attribution that points at an idea widget; equality and hash follow the
 * widget alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.model.ReplyAttribution$Idea$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaReplyAttribution extends DataClassSuper implements ReplyAttribution {
  /**
   * A single static companion, created when the class is initialized and shared by every instance.
   */
  public static final ReplyAttribution$Idea$Companion Companion = new ReplyAttribution$Idea$Companion(0);
  public IdeaWidgetData widget;

  public IdeaReplyAttribution() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof IdeaReplyAttribution) {
        IdeaReplyAttribution other = (IdeaReplyAttribution) obj;
        // The widget is the only field, so matching widgets are enough for equality.
        if (Preconditions2.areEqual(this.widget, other.widget)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // widget stays null after the no-arg constructor, and hashing before it is set throws
    // NullPointerException.
    return this.widget.hashCode();
  }
}
