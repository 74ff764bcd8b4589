/*
 * VoiceAvailability value wrapping a HatchMode. Equality compares the modes, and the hash is the
 * mode's own hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchModeBox extends DataClassSuper implements VoiceAvailability{
  public HatchMode mode;
  
  public HatchModeBox() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchModeBox)) {
      return false;
    }
    HatchModeBox other = (HatchModeBox)obj;
    return Preconditions2.areEqual(mode, other.mode);
  }

  public int hashCode() {
    // A null mode throws NullPointerException, so mode must be assigned before hashing.
    return mode.hashCode();
  }
}
