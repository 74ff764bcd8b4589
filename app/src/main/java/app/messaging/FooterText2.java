package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Mutable footer text block whose single public text field decides both equality and the hash.
 */
public final class FooterText2 extends DataClassSuper implements TextBlock6 {

  @Override
  public boolean equals(final Object obj) {
    return this == obj || obj instanceof FooterText2 && Preconditions2.areEqual(this.text, ((FooterText2) obj).text);
  }

  @Override
  public int hashCode() {
    // Calls hashCode on text directly, so text must be assigned before any hashing.
    return this.text.hashCode();
  }

  public FooterText2() {
    super(0);
  }

  public String text;
}
