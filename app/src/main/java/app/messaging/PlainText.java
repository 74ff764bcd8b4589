/*
 * Mutable plain-text ReactionSource2 whose single text field decides both equality and the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PlainText extends DataClassSuper implements ReactionSource2 {

  @Override
  public boolean equals(final Object obj) {
    return this == obj || obj instanceof PlainText && Preconditions2.areEqual(this.text, ((PlainText) obj).text);
  }

  @Override
  public int hashCode() {
    // Calls hashCode on text directly, so text must be set before the object is hashed.
    return this.text.hashCode();
  }

  public PlainText() {
    super(0);
  }

  public String text;
}
