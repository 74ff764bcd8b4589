/*
 * Reads two string fields from the table through FlatTable's offset lookup.
 */
package app.messaging;

public final class FlatTableRecordQo extends FlatTable {
    public FlatTableRecordQo() {}

    /**
     * A zero offset gives null. Otherwise the string is read at the table position plus the offset.
     */
    public String getStringAt96() {
        int fieldOffset = fieldOffset(96);
        return fieldOffset != 0 ? readString(this.position + fieldOffset) : null;
    }

    public String getStringAt52() {
        int fieldOffset = fieldOffset(52);
        return fieldOffset != 0 ? readString(this.position + fieldOffset) : null;
    }

    public FlatTableRecordQo(int i) {}
}
