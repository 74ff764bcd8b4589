/*
 * Mutable HatchPayload pairing a code with an ImmutableList status. equals compares both, and the
 * status hash is seeded with the code's hash.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchCodeStatus extends DataClassSuper implements HatchPayload{
  public String code;
  public ImmutableList status;
  
  public HatchCodeStatus() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchCodeStatus)) {
      return false;
    }
    HatchCodeStatus other = (HatchCodeStatus)obj;
    // code is compared before status, matching the order in which they are hashed.
    return Preconditions2.areEqual(code, other.code) && Preconditions2.areEqual(status, other.status);
  }

  public int hashCode() {
    int h = CoroutineUtils.stringHash(code);
    h = CoroutineUtils.objectHashWithSeed(status, h);
    return h;
  }
}
