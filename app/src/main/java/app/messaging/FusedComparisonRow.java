/*
 * A row made of a label and a list of cells, treated as a value: two rows are equal only when both
 * the label and the cell list match.
 */
package app.messaging;

import java.util.List;

public final class FusedComparisonRow {
    public String label;
    public List cells;

    @Override public String toString() { return ToStringHelper.appendLast(cells, ", cells=", CollectionFactory.builderWithString("FusedComparisonRow(label=", label)); }
    /**
     * The label seeds the hash and the cell list is folded in after it.
     */
    @Override public int hashCode() {
        int i = HashHelper.leadingStringHash(label);
        return HashHelper.addObjectHash(cells, i);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FusedComparisonRow)) return false;
        FusedComparisonRow that = (FusedComparisonRow) o;
        if (!Preconditions2.areEqual(this.label, that.label)) return false;
        if (!Preconditions2.areEqual(this.cells, that.cells)) return false;
        return true;
    }
}
