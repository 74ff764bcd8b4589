package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Mutable SizeOption that holds a single int size; two instances are equal exactly when their
 * sizes match.
 */
public final class SizeValue extends DataClassSuper implements SizeOption {

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof SizeValue) {
      SizeValue other = (SizeValue) obj;
      return this.size == other.size;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Uses the size itself as the hash, so equal sizes always produce equal hashes.
    return this.size;
  }

  public SizeValue() {
    super(0);
  }

  public int size;
}
