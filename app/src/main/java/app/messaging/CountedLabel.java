/*
 * Pairs an int count with a label. Both must match for equality, and both feed the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountedLabel extends DataClassSuper implements TextBase2 {
  public int count;
  public String label;

  public CountedLabel() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof CountedLabel) {
        CountedLabel other = (CountedLabel) obj;
        // The primitive count is compared with == before the label.
        if (this.count == other.count && Preconditions2.areEqual(this.label, other.label)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The count times 31 seeds the label hash; a count of 2 gives a seed of 62.
    int i = this.count * 31;
    return IteratorUtil.hashWithSeed(this.label, i);
  }
}
