package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Mutable boolean setting value; two instances are equal exactly when their enabled flags match.
 */
public final class ToggleFlag2 extends DataClassSuper implements SettingValue {

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof ToggleFlag2) {
      ToggleFlag2 other = (ToggleFlag2) obj;
      return this.enabled == other.enabled;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // The hash comes only from enabled, so every enabled instance shares one hash value and every
    // disabled instance shares another.
    return BooleanHashHelper.hashBoolean(this.enabled);
  }

  public ToggleFlag2() {
    super(0);
  }

  public boolean enabled;
}
