/*
 * Converts ViewerAgreementJson, whose only element is a nullable string status, to and from a
 * structure. It follows the same one-element pattern as the VM inventory entry serializer. A null
 * status is left out unless the encoder encodes defaults, and deserialize restores null when
 * status is absent. All three operations share the descriptor built once in the static block.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.settings.subscription.data.ViewerAgreementJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ViewerAgreementJsonSerializer implements GeneratedSerializer {
    /**
     * Created before the static block, which needs it to build the descriptor.
     */
    public static final ViewerAgreementJsonSerializer INSTANCE = new ViewerAgreementJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public ViewerAgreementJsonSerializer() {
    }

    public ViewerAgreementJsonSerializer(int marker) {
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
        ViewerAgreementJson json = (ViewerAgreementJson) value;
        Preconditions2.requireEncoder(encoder);
        Preconditions2.requireNotNull(json);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Leaving out null loses nothing, because deserialize gives an absent status the value
        // null.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || json.status != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, json.status);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        String status = null;
        int seen1 = 0;
        while (true) {
            // The loop ends on -1; each pass handles the next element index the decoder reports.
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // Any index other than 0 is unknown to this one-element layout and throws.
                throw LayoutHelpers.newSized(index);
            }
            status = ComposeHelpers.readStringFromSerial(status, descriptor2, input, 0);
            seen1 = 1;
        }
        input.endStructure(descriptor2);
        ViewerAgreementJson json = new ViewerAgreementJson(0);
        // seen1 is 0 for an empty structure, which gives status = null. When status is present it
        // is 1, and the string read is kept.
        if ((seen1 & 1) == 0) {
            json.status = null;
        } else {
            json.status = status;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.ui.settings.subscription.data.ViewerAgreementJson", INSTANCE, 1);
        // The true flag goes with the null fallback that deserialize uses.
        generatedDescriptor.addElement("status", true);
        descriptor = generatedDescriptor;
    }
}
