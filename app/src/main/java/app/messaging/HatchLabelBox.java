/*
 * HatchText value wrapping a single label string, which alone decides equality and the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchLabelBox extends DataClassSuper implements HatchText{
  public String label;
  
  public HatchLabelBox() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchLabelBox)) {
      return false;
    }
    HatchLabelBox other = (HatchLabelBox)obj;
    return Preconditions2.areEqual(label, other.label);
  }

  public int hashCode() {
    // Unlike the holders that map null to 0, this hash requires label to be set.
    return label.hashCode();
  }
}
