/*
 * VoiceAvailability value wrapping one boolean flag. Two boxes are equal exactly when their flags
 * match, and the hash comes from BooleanHashHelper.hashBoolean on that flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchFlagBox extends DataClassSuper implements VoiceAvailability{
  public boolean enabled;
  
  public HatchFlagBox() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchFlagBox)) {
      return false;
    }
    HatchFlagBox other = (HatchFlagBox)obj;
    return enabled == other.enabled;
  }

  public int hashCode() {
    return BooleanHashHelper.hashBoolean(enabled);
  }
}
