/*
 * Converts an ActivePermissionsPageJson to and from a two-element structure: the permissions list
 * at index 0, whose element serializer is taken from ActivePermissionsPageJson.childSerializers,
 * and a nullable title at index 1. serialize leaves out an empty list and a null title unless the
 * encoder asks for defaults; deserialize gives an empty list and a null title for missing elements.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.ActivePermissionsPageJson;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Used through the single INSTANCE; the static block registers that same instance in the
 * descriptor, so INSTANCE is set before the descriptor is built.
 */
public final class ActivePermissionsPageSerializer implements GeneratedSerializer {
    public static final ActivePermissionsPageSerializer INSTANCE = new ActivePermissionsPageSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // Both elements go in through addOptionalElement, and deserialize has no missing-field
        // check, so either element may be absent from the input.
        KeyWriter entry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.ActivePermissionsPageJson", INSTANCE, 2);
        entry.addOptionalElement("permissions");
        entry.addOptionalElement("title");
        descriptor = entry;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The same childSerializers array supplies the list's element serializer at index 0 in
        // both serialize and deserialize.
        return HatchBridge.createSlots2Shared(ActivePermissionsPageJson.childSerializers);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ActivePermissionsPageJson value = (ActivePermissionsPageJson) obj;
        EncoderChecks.checkArguments(encoder, value);
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // The list is written when the encoder asks for defaults or when isDefaultValue reports a
        // non-default list; otherwise element 0 is left out.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || !HatchChatUtils.isDefaultValue(value.permissions)) {
            structure.encodeSerializableElement(descriptor, 0, IteratorUtil.valueAt(ActivePermissionsPageJson.childSerializers, 0), value.permissions);
        }
        // Title goes out as a nullable element, so when defaults are requested a null title is
        // encoded explicitly rather than skipped.
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.title);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // bit n is set once element n has been read
        int seen = 0;
        // Both start null and are passed back into their readers, so a repeated index hands the
        // earlier value to the next read.
        List permissions = null;
        String title = null;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure's elements.
            if (index == -1) {
                break;
            } else if (index == 0) {
                permissions = HatchBridge.decodeListSlot(permissions, descriptor, structure, ActivePermissionsPageJson.childSerializers, 0);
                seen |= 1;
            } else if (index == 1) {
                title = ComposeHelpers.readStringFromSerial(title, descriptor, structure, 1);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 ends decoding with the exception built from that
                // index, before endStructure runs.
                throw LayoutHelpers.newSized(index);
            }
        }
        structure.endStructure(descriptor);
        ActivePermissionsPageJson page = new ActivePermissionsPageJson(0);
        // The whole seen mask is passed on: if only title arrived, seen is 2 and bit 0 is clear.
        page.permissions = HatchChatUtils.emptyListIfEven(permissions, seen);
        // Bit 1 decides, not the value: seen = 3 keeps whatever readStringFromSerial returned,
        // including null.
        page.title = (seen & 2) == 0 ? null : title;
        return page;
    }
}
