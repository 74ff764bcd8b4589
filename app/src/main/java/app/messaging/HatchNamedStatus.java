/*
 * Mutable HatchPayload pairing a name with an ImmutableList status. equals compares both, and hashCode
 * starts from the name and seeds the status hash with it.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchNamedStatus extends DataClassSuper implements HatchPayload{
  public String name;
  public ImmutableList status;
  
  public HatchNamedStatus() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchNamedStatus)) {
      return false;
    }
    HatchNamedStatus other = (HatchNamedStatus)obj;
    return Preconditions2.areEqual(name, other.name) && Preconditions2.areEqual(status, other.status);
  }

  public int hashCode() {
    int h = CoroutineUtils.stringHash(name);
    // The status hash is seeded with the name's, so both fields count toward the result.
    h = CoroutineUtils.objectHashWithSeed(status, h);
    return h;
  }
}
