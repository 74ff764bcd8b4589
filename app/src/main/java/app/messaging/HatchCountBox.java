/*
 * HatchCount value wrapping one int count; two boxes are equal when their counts match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchCountBox extends DataClassSuper implements HatchCount{
  public int count;
  
  public HatchCountBox() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchCountBox)) {
      return false;
    }
    HatchCountBox other = (HatchCountBox)obj;
    return count == other.count;
  }

  public int hashCode() {
    // The count is its own hash, so a count of 7 hashes to 7 and negative counts stay negative.
    return count;
  }
}
