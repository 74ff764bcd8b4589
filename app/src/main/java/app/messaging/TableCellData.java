/*
 * Immutable value for one table cell: its text, inline entities and grid position, plus a header
 * flag, with equality and hashing over all five fields.
 */
package app.messaging;

import java.util.List;

public final class TableCellData implements CellData {
    public final String data;
    public final List inlineEntities;
    public final int rowIndex;
    public final int columnIndex;
    public final boolean isHeader;

    /**
     * Only str is null-checked; list is stored as given, and equals compares it through
     * NullChecks.areEqual.
     */
    public TableCellData(String str, List list, int i, int i2, boolean z) {
        NullChecks.checkNotNull(str);
        this.data = str;
        this.inlineEntities = list;
        this.rowIndex = i;
        this.columnIndex = i2;
        this.isHeader = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TableCellData) {
                TableCellData tableCellData = (TableCellData) obj;
                // data is compared with equals directly because the constructor already rejects a
                // null for it.
                if (this.data.equals(tableCellData.data) && NullChecks.areEqual(this.inlineEntities, tableCellData.inlineEntities) && this.rowIndex == tableCellData.rowIndex && this.columnIndex == tableCellData.columnIndex && this.isHeader == tableCellData.isHeader) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold: with the data-and-entities sum at 0, rowIndex 2 and columnIndex 3,
        // the inner value is ((0*31+2)*31+3)*31 = 2015, which BooleanHashHelper then combines with
        // isHeader.
        return BooleanHashHelper.combine(this.isHeader, (this.columnIndex + ((this.rowIndex + ((CoroutineUtils.hashString(this.data) + DataClassSupport.hashList(this.inlineEntities)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        String str = this.data;
        List list = this.inlineEntities;
        int i = this.rowIndex;
        int i2 = this.columnIndex;
        boolean z = this.isHeader;
        // Prints the fields in declaration order, with isHeader appended last through
        // ContinuationHelper.
        return ContinuationHelper.appendBoolean(", isHeader=", CollectionFactory.newBuilder("TableCellData(data=", str).append(", inlineEntities=").append(list).append(", rowIndex=").append(i).append(", columnIndex=").append(i2), z);
    }
}
