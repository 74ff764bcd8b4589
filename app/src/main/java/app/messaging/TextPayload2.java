/*
 * Holds one text string; equality and hash follow that string alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextPayload2 extends DataClassSuper implements PayloadBase2 {
  public String text;

  public TextPayload2() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof TextPayload2) {
        TextPayload2 other = (TextPayload2) obj;
        if (Preconditions2.areEqual(this.text, other.text)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Calls String.hashCode directly, so text must be set first; the no-arg constructor leaves it
    // null.
    return this.text.hashCode();
  }
}
