/*
 * Converts CheckoutLegalLinkJson to and from a two-element structure in which index 0 fills url
 * and index 1 fills label, both nullable strings. deserialize marks each arrived index in a bit
 * mask and leaves the other field null. serialize omits a null field unless the encoder forces
 * defaults, so null survives a round trip.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.CheckoutLegalLinkJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

@kotlin.Deprecated(level=kotlin.DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class CheckoutLegalLinkJsonSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    /**
     * Created in the field declaration so that it already exists when the static block passes it
     * to the descriptor factory.
     */
    public static final CheckoutLegalLinkJsonSerializer INSTANCE = new CheckoutLegalLinkJsonSerializer(0);

    @Override
    public final KSerializer[] childSerializers() {
        // The two slots come from HatchBridge.createSlots2 and must line up with element indexes 0
        // and 1 as deserialize and serialize use them.
        return HatchBridge.createSlots2();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public CheckoutLegalLinkJsonSerializer() {
    }

    public CheckoutLegalLinkJsonSerializer(int marker) {
    }

    static {
        // Declared with 2 elements, the same count as the indexes deserialize accepts.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.CheckoutLegalLinkJson", INSTANCE, 2);
        BooleanStateFactory.putUrlField("label", pluginGeneratedSerialDescriptor);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder input) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = input.beginStructure(serialDescriptor);
        String url = null;
        String label = null;
        // one bit per element index that was present in the input
        int presentMask = 0;
        while (true) {
            // -1 ends the loop, and any index other than 0 or 1 throws instead of being skipped.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // The helper is handed the value read so far for that element.
                url = ComposeHelpers.readStringFromSerial(url, serialDescriptor, compositeDecoder, 0);
                presentMask |= 1;
            } else {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                label = ComposeHelpers.readStringFromSerial(label, serialDescriptor, compositeDecoder, 1);
                presentMask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        CheckoutLegalLinkJson checkoutLegalLinkJson = new CheckoutLegalLinkJson(0);
        // An input holding only label leaves presentMask at 2, so url stays null and label takes
        // the decoded value.
        checkoutLegalLinkJson.url = (presentMask & 1) == 0 ? null : url;
        checkoutLegalLinkJson.label = (presentMask & 2) == 0 ? null : label;
        return checkoutLegalLinkJson;
    }

    /**
     * Writes url at index 0 and label at index 1, skipping each while it is null unless defaults
     * are forced.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        CheckoutLegalLinkJson checkoutLegalLinkJson = (CheckoutLegalLinkJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // when set, elements are written even if they hold their default value
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || checkoutLegalLinkJson.url != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, checkoutLegalLinkJson.url);
        }
        if (encodeDefaults || checkoutLegalLinkJson.label != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, checkoutLegalLinkJson.label);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Supplies no type-parameter serializers and returns the shared empty array.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
