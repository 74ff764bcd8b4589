/*
 * HatchRef value wrapping one title string, which alone decides equality and the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchTitleBox extends DataClassSuper implements HatchRef{
  public String title;
  
  public HatchTitleBox() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchTitleBox)) {
      return false;
    }
    HatchTitleBox other = (HatchTitleBox)obj;
    return Preconditions2.areEqual(title, other.title);
  }

  public int hashCode() {
    // A title that was never set is null and makes this call throw NullPointerException.
    return title.hashCode();
  }
}
