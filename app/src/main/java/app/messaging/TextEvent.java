/*
 * BrowserEvent wrapping a single string value, which alone drives equals and hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextEvent extends DataClassSuper implements BrowserEvent{
  public String value;
  
  public TextEvent() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TextEvent)) {
      return false;
    }
    TextEvent other = (TextEvent)obj;
    return Preconditions2.areEqual(value, other.value);
  }

  public int hashCode() {
    // Unlike the null-checking holders, this call needs value to be non-null or it throws
    // NullPointerException.
    return value.hashCode();
  }
}
