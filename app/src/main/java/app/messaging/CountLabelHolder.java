/*
 * Pairs a label with a nullable Integer count as MessageMetadata3, with equals and hashCode both
 * drawing on the two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountLabelHolder extends DataClassSuper implements MessageMetadata3 {

  public String label;
  public Integer count;

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CountLabelHolder)) return false;
    CountLabelHolder that = (CountLabelHolder) other;
    return Preconditions2.areEqual(this.label, that.label)
        && this.count == that.count;
  }

  @Override
  public int hashCode() {
    int result = MiscUtils.hashCodeOrZero(label);
    // Folds count into the label part as 31 * labelPart + countPart, using 0 for a null count; for
    // example a labelPart of 2 with no count gives 62.
    result = 31 * result + (count != null ? HashHelpers.hashCodeOf(count) : 0);
    return result;
  }

  public CountLabelHolder() {
    super(0);
  }
}
