/*
 * Converts CrosspostShareType values to and from a bare string for kotlinx.serialization. One
 * shared INSTANCE exposes a string-kind descriptor that is built once in the static block. Writing
 * is handed to a helper, and reading maps the decoded string back to a constant by its exact name.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import app.messaging.Preconditions2;
import app.messaging.PrimitiveKinds;
import app.messaging.SerialDescriptors2;
import kotlinx.serialization.KSerializer;
import app.messaging.StringTable13;

import java.util.NoSuchElementException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CrosspostShareTypeSerializer implements KSerializer {
    public static final CrosspostShareTypeSerializer INSTANCE = new CrosspostShareTypeSerializer(0);
    public static final SerialDescriptor descriptor;

    public CrosspostShareTypeSerializer() {
    }

    static {
        // The serial name is "CrosspostShareType" and the kind is primitive string, so formats see
        // a plain string value.
        SerialDescriptor buildDescriptor = SerialDescriptors2.buildDescriptor("CrosspostShareType", PrimitiveKinds.STRING_KIND);
        descriptor = buildDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a CrosspostShareType fails this cast with ClassCastException before
        // anything is written.
        Preconditions2.encodeEnumValue((CrosspostShareType) value, encoder);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String injectString = decoder.decodeString();
        // The value is matched against the enum constant names.
        for (Object obj : CrosspostShareType.values()) {
            // The comparison is exact and case-sensitive, so a string that differs only in letter
            // case matches nothing.
            if (((CrosspostShareType) obj).name().equals(injectString)) {
                return obj;
            }
        }
        // Reached for any string that names no constant, including an empty string.
        throw new NoSuchElementException(StringTable13.getStringByIndex(0));
    }

    public CrosspostShareTypeSerializer(int marker) {
    }
}
