/*
 * BrowserEvent carrying a Direction kind. It equals another ScrollEvent only when both hold the
 * same kind reference.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import androidx.compose.foundation.layout.Direction;

public final class ScrollEvent extends DataClassSuper implements BrowserEvent{
  public Direction kind;
  
  public ScrollEvent() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ScrollEvent)) {
      return false;
    }
    ScrollEvent other = (ScrollEvent)obj;
    return kind == other.kind;
  }

  public int hashCode() {
    // kind must be set first; a null kind throws NullPointerException.
    return kind.hashCode();
  }
}
