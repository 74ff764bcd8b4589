/*
 * Converts HatchVmInventoryEntryJson objects to and from a structured encoding that has one
 * nullable string element, vm_ws_url, at index 0. The static block builds the descriptor once.
 * serialize, deserialize and getDescriptor all hand that same descriptor to the encoder or
 * decoder, so element indices agree on both sides. serialize leaves out a null URL unless the
 * encoder encodes defaults. deserialize reads element indices until it gets -1, then builds the
 * object and leaves the URL null if it never appeared.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.settings.privacy.data.HatchVmInventoryEntryJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchVmInventoryEntryJsonSerializer implements GeneratedSerializer {
    /**
     * Shared instance. It is declared before the static block and so is set before that block
     * passes it to createDescriptor.
     */
    public static final HatchVmInventoryEntryJsonSerializer INSTANCE = new HatchVmInventoryEntryJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public HatchVmInventoryEntryJsonSerializer() {
    }

    public HatchVmInventoryEntryJsonSerializer(int marker) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchMessageHelpers.defaultSerializerArray();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchVmInventoryEntryJson json = (HatchVmInventoryEntryJson) value;
        Preconditions2.requireEncoder(encoder);
        Preconditions2.requireNotNull(json);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // A null URL is skipped unless encodesDefaults is true. The round trip still gives null,
        // because deserialize sets a missing element to null.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || json.vmWsUrl != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, json.vmWsUrl);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        String vmWsUrl = null;
        int seen1 = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            // Index 0 is the only element in this layout. Any other index ends decoding with the
            // thrown error.
            if (index != 0) {
                throw LayoutHelpers.newSized(index);
            }
            vmWsUrl = ComposeHelpers.readStringFromSerial(vmWsUrl, descriptor2, input, 0);
            seen1 = 1;
        }
        input.endStructure(descriptor2);
        HatchVmInventoryEntryJson json = new HatchVmInventoryEntryJson(0);
        // Bit 0 of seen1 records whether vm_ws_url was read. An empty structure leaves it 0 and
        // the field null.
        if ((seen1 & 1) == 0) {
            json.vmWsUrl = null;
        } else {
            json.vmWsUrl = vmWsUrl;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.ui.settings.privacy.data.HatchVmInventoryEntryJson", INSTANCE, 1);
        // The second argument is true here, and deserialize treats a missing vm_ws_url as null.
        generatedDescriptor.addElement("vm_ws_url", true);
        descriptor = generatedDescriptor;
    }
}
