package app.messaging;

public final class FlatTableRecordQp extends FlatTable {
    public FlatTableRecordQp() {}

    /**
     * Reads an int at the table position plus the field offset. A zero offset returns 0, so an unset field
     * and a stored 0 read the same.
     */
    public int getIntField() {
        int fieldOffset = fieldOffset(6);
        if (fieldOffset != 0) {
            return this.buffer.getInt(fieldOffset + this.position);
        }
        return 0;
    }

    public String getStringField() {
        // The offset comes from indirectFieldOffset, and 0 gives null.
        int indirectFieldOffset = indirectFieldOffset();
        return indirectFieldOffset != 0 ? readString(this.position + indirectFieldOffset) : null;
    }

    public FlatTableRecordQp(int i) {}
}
