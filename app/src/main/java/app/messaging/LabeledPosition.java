package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Mutable ItemReference that pairs a label with an int position; both must match for two instances
 * to be equal.
 */
public final class LabeledPosition extends DataClassSuper implements ItemReference {

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof LabeledPosition) {
      LabeledPosition other = (LabeledPosition) obj;
      return Preconditions2.areEqual(this.label, other.label) && this.position == other.position;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Adds the position to the label hash without scaling; position 2, for example, adds 2 to the
    // label hash.
    return CoroutineUtils.hashString(this.label) + this.position;
  }

  public LabeledPosition() {
    super(0);
  }

  public String label;

  public int position;
}
