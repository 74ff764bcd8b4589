/*
 * Mutable header text block whose single public text field decides both equality and the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HeaderText extends DataClassSuper implements TextBlock6 {

  @Override
  public boolean equals(final Object obj) {
    return this == obj || obj instanceof HeaderText && Preconditions2.areEqual(this.text, ((HeaderText) obj).text);
  }

  @Override
  public int hashCode() {
    // Calls hashCode on text directly, so text must be set before the object is hashed.
    return this.text.hashCode();
  }

  public HeaderText() {
    super(0);
  }

  public String text;
}
