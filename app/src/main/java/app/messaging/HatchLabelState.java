/*
 * Mutable HatchPayload pairing a label with an ImmutableList. Both fields decide equality, and the
 * hash begins with the label and passes it as the seed for the state's hash.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchLabelState extends DataClassSuper implements HatchPayload{
  public String label;
  public ImmutableList state;
  
  public HatchLabelState() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchLabelState)) {
      return false;
    }
    HatchLabelState other = (HatchLabelState)obj;
    return Preconditions2.areEqual(label, other.label) && Preconditions2.areEqual(state, other.state);
  }

  public int hashCode() {
    int h = CoroutineUtils.stringHash(label);
    // The seeded step comes last, so its result is the whole hash.
    h = CoroutineUtils.objectHashWithSeed(state, h);
    return h;
  }
}
