/*
 * VoiceLookupResult value wrapping a ShareEvent detail, compared and hashed by that detail only.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchDetailBox extends DataClassSuper implements VoiceLookupResult{
  public ShareEvent detail;
  
  public HatchDetailBox() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchDetailBox)) {
      return false;
    }
    HatchDetailBox other = (HatchDetailBox)obj;
    return Preconditions2.areEqual(detail, other.detail);
  }

  public int hashCode() {
    // detail has to be non-null here, or hashCode throws NullPointerException.
    return detail.hashCode();
  }
}
