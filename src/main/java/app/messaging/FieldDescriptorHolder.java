/*
 * One FieldDescriptor2 built at class load from the SCALAR and REPEATED field types, an empty
 * string and the default protobuf Value.
 */
package app.messaging;

import com.google.protobuf.Value;

public abstract class FieldDescriptorHolder {
    public static final FieldDescriptor2 DESCRIPTOR;

    static {
        DESCRIPTOR = new FieldDescriptor2(
                FieldType.SCALAR,
                FieldType.REPEATED,
                "",
                Value.getDefaultInstance());
    }
}
