/*
 * Converts HatchVmInventoryJson to and from a structure with four elements: a list of entries at
 * index 0, then the strings name, type and backend_error_code at indices 1 to 3. Both serialize
 * and deserialize take the list's serializer from position 0 of
 * HatchVmInventoryJson.$childSerializers, so the model class decides how list items are handled.
 * serialize skips any null field unless the encoder encodes defaults. deserialize reads elements
 * in whatever order the decoder gives them and marks each in a bit of seen1. After the loop it
 * copies only the marked values into a new object and leaves the rest null.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.settings.privacy.data.HatchVmInventoryJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchVmInventoryJsonSerializer implements GeneratedSerializer {
    public static final HatchVmInventoryJsonSerializer INSTANCE = new HatchVmInventoryJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public HatchVmInventoryJsonSerializer() {
    }

    public HatchVmInventoryJsonSerializer(int marker) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is taken lazily from the model's shared array rather than built
        // here.
        KSerializer entriesSerializer = BuiltinSerializersKt.getNullable((KSerializer) HatchVmInventoryJson.$childSerializers[0].getValue());
        return HatchHelpers.serializerArrayOf(StringSerializer.INSTANCE, entriesSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchVmInventoryJson json = (HatchVmInventoryJson) value;
        int checked = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        LazySerializer[] lazySerializers = HatchVmInventoryJson.$childSerializers;
        // Read once and reused for all four checks, so every element follows the same default
        // policy.
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor2, 0);
        // Each element is written only when it is non-null or defaults are encoded. A null entries
        // list is therefore absent from the output and decodes back to null.
        if (encodeDefaults || json.entries != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, MessagingHelpers2.valueAt(lazySerializers, 0), json.entries);
        }
        if (encodeDefaults || json.name != null) {
            output.encodeNullableSerializableElement(descriptor2, checked, StringSerializer.INSTANCE, json.name);
        }
        if (encodeDefaults || json.type != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, json.type);
        }
        if (encodeDefaults || json.backendErrorCode != null) {
            output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, json.backendErrorCode);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // This must be the same array that serialize uses; otherwise a list would be written with
        // one element serializer and read with another.
        LazySerializer[] lazySerializers = HatchVmInventoryJson.$childSerializers;
        List entries = null;
        String name = null;
        String type = null;
        String backendErrorCode = null;
        // Bit i is set when element i is read. For example, reading name and backend_error_code
        // gives 2 | 8 = 10, so entries and type stay null.
        int seen1 = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Any index outside 0..3 stops decoding with an error instead of
                            // skipping the element.
                            throw LayoutHelpers.newSized(index);
                        }
                        backendErrorCode = ComposeHelpers.readStringFromSerial(backendErrorCode, descriptor2, input, 3);
                        seen1 |= 8;
                    } else {
                        type = ComposeHelpers.readStringFromSerial(type, descriptor2, input, 2);
                        seen1 |= 4;
                    }
                } else {
                    name = ComposeHelpers.readStringFromSerial(name, descriptor2, input, 1);
                    seen1 |= 2;
                }
            } else {
                // The list read so far is passed in with the lazy serializers, so index 0 is
                // decoded through the same array entry that serialize used.
                entries = (List) StateUtils.decodeNullableList(entries, descriptor2, input, lazySerializers, 0);
                seen1 |= 1;
            }
        }
        input.endStructure(descriptor2);
        HatchVmInventoryJson json = new HatchVmInventoryJson(0);
        // Each field takes its local value only when its bit is set. The explicit null otherwise
        // matches the values that serialize leaves out.
        if ((seen1 & 1) == 0) {
            json.entries = null;
        } else {
            json.entries = entries;
        }
        if ((seen1 & 2) == 0) {
            json.name = null;
        } else {
            json.name = name;
        }
        if ((seen1 & 4) == 0) {
            json.type = null;
        } else {
            json.type = type;
        }
        if ((seen1 & 8) == 0) {
            json.backendErrorCode = null;
        } else {
            json.backendErrorCode = backendErrorCode;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Declares four elements under the model's qualified name, with INSTANCE as the owning
        // serializer.
        KeyWriter generatedDescriptor = DescriptorHelpers.createDescriptor("com.meta.hatch.ui.settings.privacy.data.HatchVmInventoryJson", INSTANCE, 4);
        generatedDescriptor.addElement("backend_error_code");
        descriptor = generatedDescriptor;
    }
}
