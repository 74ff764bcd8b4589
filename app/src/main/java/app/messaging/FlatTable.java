/*
 * The base of the generated FlatBuffers tables: a table is read in place from a little-endian
 * ByteBuffer at its position. Its vtable (found by the signed offset stored at the table's start)
 * gives each field's offset from the table, or 0 when the field is not stored.
 */
package app.messaging;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class FlatTable {
    public int position;
    public ByteBuffer buffer;

    /** Points this table at position in buffer (read little-endian, as FlatBuffers stores it). */
    public FlatTable init(int position, ByteBuffer buffer) {
        this.buffer = buffer == null ? null : buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.position = position;
        return this;
    }

    /** The offset from the table of the field at vtableOffset (4, 6, 8, …), or 0 when it is not stored. */
    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** The offset of the table's first field (vtable slot 4). */
    public int indirectFieldOffset() {
        return fieldOffset(4);
    }

    /** The offset of the table's second field (vtable slot 6). */
    public int stringFieldOffset() {
        return fieldOffset(6);
    }

    /** The string whose reference is stored at offset: a length, then that many UTF-8 bytes. */
    public String readString(int offset) {
        int start = offset + buffer.getInt(offset);
        int length = buffer.getInt(start);
        byte[] bytes = new byte[length];
        ByteBuffer view = buffer.duplicate();
        view.position(start + 4);
        view.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Where the elements of the vector referenced by the field at vtableOffset begin. */
    public int vectorPosition(int vtableOffset) {
        int offset = position + vtableOffset;
        return offset + buffer.getInt(offset) + 4;
    }
}
