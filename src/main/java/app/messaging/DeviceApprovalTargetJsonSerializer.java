/*
 * Converts DeviceApprovalTargetJson to and from a structure of two required string elements: kind
 * at index 0 and command at index 1. Decoding reads them as plain strings in any order, then
 * refuses to build the object unless both were seen. Encoding writes both on every call, with no
 * null or default check. The descriptor, built once in the static block, fixes the element count
 * at 2, which the index checks rely on.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.DeviceApprovalTargetJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DeviceApprovalTargetJsonSerializer implements GeneratedSerializer {
    /**
     * This is declared ahead of the static block because the block passes INSTANCE to the
     * descriptor builder, and statics initialize in textual order.
     */
    public static final DeviceApprovalTargetJsonSerializer INSTANCE = new DeviceApprovalTargetJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.DeviceApprovalTargetJson", INSTANCE, 2);
        builder.element("kind");
        builder.element("command");
        descriptor = builder;
    }

    public DeviceApprovalTargetJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers come in index order and must line up with the two string elements.
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        String kind = null;
        String command = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // decodeStringElement takes no previous value, so a repeated kind simply
                // overwrites the earlier one.
                kind = reader.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index above 1 is rejected through newSized instead of being skipped.
                    throw LayoutHelpers.newSized(index);
                }
                command = reader.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        reader.endStructure(serialDescriptor);
        // Mask 3 demands both bits. For example, seenMask 1 (kind only) gives 1 & 3 = 1, which is
        // not 3, so decoding throws.
        if (3 != (seenMask & 3)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, seenMask, 3);
            throw ExceptionFactory.createAndThrow();
        }
        DeviceApprovalTargetJson deviceApprovalTargetJson = new DeviceApprovalTargetJson();
        deviceApprovalTargetJson.kind = kind;
        deviceApprovalTargetJson.command = command;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return deviceApprovalTargetJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceApprovalTargetJson deviceApprovalTargetJson = (DeviceApprovalTargetJson) obj;
        // the check's result also serves as the second element's index
        int secondIndex = EncoderChecks.checkArguments(encoder, deviceApprovalTargetJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
        // Both fields are written on every call, with no shouldEncodeElementDefault test, since
        // neither element is optional.
        writer.encodeStringElement(serialDescriptor, 0, deviceApprovalTargetJson.kind);
        writer.encodeStringElement(serialDescriptor, secondIndex, deviceApprovalTargetJson.command);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public DeviceApprovalTargetJsonSerializer(int unused) {
    }
}
