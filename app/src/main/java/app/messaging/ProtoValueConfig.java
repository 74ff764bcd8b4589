/*
 * Builds one EntryMetadata with TEXT keys and MESSAGE values, passing protobuf Value's default
 * instance as its third argument.
 */
package app.messaging;

import com.google.protobuf.Value;

public abstract class ProtoValueConfig {
    public static final EntryMetadata config;

    static {
        FieldKind keyKind = FieldKind.TEXT;
        FieldKind valueKind = FieldKind.MESSAGE;
        Value value = Value.getDefaultInstance();
        config = new EntryMetadata(keyKind, valueKind, value);
    }
}
