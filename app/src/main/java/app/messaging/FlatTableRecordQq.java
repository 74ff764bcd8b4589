package app.messaging;

public final class FlatTableRecordQq extends FlatTable {
    public FlatTableRecordQq() {}

    /**
     * Builds a new FlatTableRecordQI on every call, even when the result is null.
     * deriveIndirectTable points it into this table only when the offset is nonzero.
     */
    public FlatTableRecordQI getTableField() {
        FlatTableRecordQI derivedTable = new FlatTableRecordQI(0);
        int indirectFieldOffset = indirectFieldOffset();
        if (indirectFieldOffset != 0) {
            MiscUtils.deriveIndirectTable(this, derivedTable, indirectFieldOffset);
            return derivedTable;
        }
        return null;
    }

    public String getStringField() {
        // A zero offset gives null; otherwise the string is read at the table position plus the offset.
        int stringFieldOffset = stringFieldOffset();
        return stringFieldOffset != 0 ? readString(this.position + stringFieldOffset) : null;
    }

    public FlatTableRecordQq(int i) {}
}
