/*
 * Immutable table row holding a header flag, a required list of cells and an optional list of
 * markdown cells. Equality covers all three.
 */
package app.messaging;

import java.util.List;

public final class RichResponseTableRow {
    public final List cells;
    public final boolean isHeader;
    public final List markdownCells;

    public boolean equals(Object obj) {
        if (this != obj) {
            // A header row never equals a non-header row, even when their cells are identical.
            return (obj instanceof RichResponseTableRow) && this.isHeader == ((RichResponseTableRow) obj).isHeader && this.cells.equals(((RichResponseTableRow) obj).cells) && Preconditions2.areEqual(this.markdownCells, ((RichResponseTableRow) obj).markdownCells);
        }
        return true;
    }

    /**
     * Argument order is cells, markdownCells, isHeader. Only cells is null-checked, because equals
     * calls cells.equals directly.
     */
    public RichResponseTableRow(List cells, List list, boolean z) {
        Preconditions2.checkNotNullParameter(cells);
        this.isHeader = z;
        this.cells = cells;
        this.markdownCells = list;
    }

    public int hashCode() {
        // The flag hash seeds the cell-list hash, and the markdown-cell hash is added last through
        // nullSafeHash, since that list may be null.
        return StringFormatter3.combineListHash(this.cells, BooleanHashHelper.booleanHash(this.isHeader)) + StringFormatter3.nullSafeHash(this.markdownCells);
    }

    public String toString() {
        boolean z = this.isHeader;
        List list = this.cells;
        StringBuilder sbStartBuilderBoolean = ProviderFactory.startBuilderBoolean("RichResponseTableRow(isHeader=", z);
        sbStartBuilderBoolean.append(", cells=").append(list);
        return MessagingUtils2.appendWrapped(this.markdownCells, ", markdownCells=", sbStartBuilderBoolean);
    }
}
