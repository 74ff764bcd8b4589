/*
 * Mutable HatchPayload holding one text field that may be null. equals compares it, and hashCode
 * maps null to 0 and otherwise uses String.hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class HatchTextHolder extends DataClassSuper implements HatchPayload{
  public String text;
  
  public HatchTextHolder() {
    super(0);
    text = null;
    // volatile write publishes the field before the object escapes
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchTextHolder)) {
      return false;
    }
    HatchTextHolder other = (HatchTextHolder)obj;
    return Preconditions2.areEqual(text, other.text);
  }

  public int hashCode() {
    String str = this.text;
    int i;
    if (str == null) {
      i = 0;
    } else {
      i = str.hashCode();
    }
    return i;
  }

  /**
   * The int argument is never read. text keeps its default null, and no fence write follows as it
   * does in the no-argument constructor.
   */
  public HatchTextHolder(int ignored) {
    super(0);
  }
}
