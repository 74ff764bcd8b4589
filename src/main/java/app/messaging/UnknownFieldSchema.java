/*
 * Reads protobuf fields that the message schema does not know and keeps them in an
 * UnknownFieldStore, keyed by a tag rebuilt from the field number and wire type. parseUnknownField
 * recurses for groups, counting depth. It returns false only at an end-group tag, which lets the
 * enclosing group loop stop.
 */
package app.messaging;

import java.io.IOException;

public final class UnknownFieldSchema {

    public UnknownFieldSchema() {
    }

    public UnknownFieldSchema(int i) {
    }

    public UnknownFieldSchema(int i, int i2) {
    }

    /**
     * Messages start with the shared EMPTY store; the first write swaps in a new per-message
     * store, so the shared instance is never modified.
     */
    public UnknownFieldStore getOrCreateUnknownFields(Object obj) {
        RequestProducer message = (RequestProducer) obj;
        UnknownFieldStore fields = message.unknownFields;
        if (fields != UnknownFieldStore.EMPTY) {
            return fields;
        }
        UnknownFieldStore created = new UnknownFieldStore();
        message.unknownFields = created;
        return created;
    }

    public final boolean parseUnknownField(FieldReader fieldReader, Object obj, int i) throws IOException {
        UnknownFieldStore fields;
        int i2;
        Object value;
        // The low three bits are the wire type and the rest is the field number. For example, tag
        // 26 is field 3, wire type 2 (length-delimited), and is stored again under (3 << 3) | 2 =
        // 26.
        int i3 = fieldReader.tag;
        int i4 = i3 >>> 3;
        int i5 = i3 & 7;
        if (i5 == 0) {
            value = Long.valueOf(fieldReader.input.readInt64());
            fields = (UnknownFieldStore) obj;
            i2 = i4 << 3;
            fields.storeField(i2, value);
            return true;
        }
        if (i5 != 1) {
            if (i5 == 2) {
                value = fieldReader.readBytes();
                fields = (UnknownFieldStore) obj;
                i2 = (i4 << 3) | 2;
                fields.storeField(i2, value);
                return true;
            }
            if (i5 == 3) {
                UnknownFieldStore group = new UnknownFieldStore();
                int i6 = i4 << 3;
                int endTag = i6 | 4;
                // Depth counts up from the caller's level; reaching 100 nested groups throws
                // instead of recursing further.
                int i7 = i + 1;
                if (i7 >= 100) {
                    throw ProtoParseException.createWithMessage("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                // Reads fields into the group until nextFieldNumber returns Integer.MAX_VALUE or a
                // nested call hits an end-group tag. That tag must then be (field << 3) | 4, for
                // example 44 for field 5.
                while (fieldReader.nextFieldNumber() != Integer.MAX_VALUE && parseUnknownField(fieldReader, group, i7)) {
                }
                if (endTag != fieldReader.tag) {
                    throw ProtoParseException.createWithMessage("Protocol message end-group tag did not match expected tag.");
                }
                // The finished group is frozen before it is stored in its parent.
                if (group.mutable) {
                    group.mutable = false;
                }
                fields = (UnknownFieldStore) obj;
                i2 = i6 | 3;
                fields.storeField(i2, group);
                return true;
            }
            if (i5 == 4) {
                return false;
            }
            // Wire types 6 and 7 are not valid and throw.
            if (i5 != 5) {
                throw ProtoParseException.truncatedMessage();
            }
            FieldReader.requireWireType(fieldReader, 5);
            int fixed32 = fieldReader.input.readFixed32();
            fields = (UnknownFieldStore) obj;
            i2 = (i4 << 3) | 5;
            value = Integer.valueOf(fixed32);
        } else {
            FieldReader.requireWireType(fieldReader, 1);
            long fixed64 = fieldReader.input.readFixed64();
            fields = (UnknownFieldStore) obj;
            i2 = (i4 << 3) | 1;
            value = Long.valueOf(fixed64);
        }
        fields.storeField(i2, value);
        return true;
    }
}
