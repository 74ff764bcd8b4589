/*
 * Converts PdpVariantOption objects to and from a structure through the kotlinx.serialization
 * Encoder and Decoder, with four required elements and one optional. Deserialize collects elements
 * by index into locals and a bit mask and requires the first four. It then sets the model's code
 * from the optional id or, when id is absent, from the decoded displayText. Serialize mirrors that
 * rule: it leaves id out when it equals displayText, unless the encoder asks for defaults. A round
 * trip therefore yields the same code either way.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpVariantOption;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpVariantOptionSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, which passes it to createLabelDescriptor; moving it below
     * would hand over null.
     */
    public static final PdpVariantOptionSerializer INSTANCE = new PdpVariantOptionSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        KeyWriter pluginGeneratedSerialDescriptor = HatchMessageHelpers.createLabelDescriptor("com.meta.hatch.shopping.model.PdpVariantOption", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.add("value");
        pluginGeneratedSerialDescriptor.add("isAvailable");
        pluginGeneratedSerialDescriptor.add("productIds");
        // addOptional marks id as the element that may be missing from input, which is why the
        // required mask in deserialize checks only bits 1, 2, 4 and 8.
        pluginGeneratedSerialDescriptor.addOptional("id");
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    public PdpVariantOptionSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Filled index by index: string serializers, a boolean, the list serializer built from the
        // model's childSerializers, and a final string.
        KSerializer[] serializers = new KSerializer[5];
        LazyValue4[] $childSerializers = PdpVariantOption.childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = BooleanSerializer.INSTANCE;
        serializers[3] = HatchMessageHelpers.getFourthValue($childSerializers);
        serializers[4] = stringSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        LazyValue4[] $childSerializers;
        String name = null;
        String displayText = null;
        boolean available = false;
        List tags = null;
        String id = null;
        int bitMask0 = 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        Preconditions2.checkArg(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        $childSerializers = PdpVariantOption.childSerializers;
        // Each case stores one element and sets its bit, from 1 for index 0 up to 16 for index 4.
        // A result of -1 ends the loop, and any other index throws.
        while (true) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    name = beginStructure.decodeStringElement(serialDescriptor, 0);
                    bitMask0 |= 1;
                    break;
                case 1:
                    displayText = beginStructure.decodeStringElement(serialDescriptor, 1);
                    bitMask0 |= 2;
                    break;
                case 2:
                    available = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    bitMask0 |= 4;
                    break;
                case 3:
                    tags = HatchBridge.decodeListField(tags, serialDescriptor, beginStructure, $childSerializers, 3);
                    bitMask0 |= 8;
                    break;
                case 4:
                    id = beginStructure.decodeStringElement(serialDescriptor, 4);
                    bitMask0 |= 16;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // 15 covers only the four required bits, so bit 16 is ignored here. For example, name,
        // displayText and the boolean without the list give 7, and since 7 != 15 the missing list
        // is reported.
        if (15 != (bitMask0 & 15)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, bitMask0, 15);
            throw ExceptionFactory.createAndThrow();
        }
        PdpVariantOption option = new PdpVariantOption();
        option.name = name;
        option.displayText = displayText;
        // The decoded available flag is stored in selected and the list in tags; serialize reads
        // the same fields back at indices 2 and 3.
        option.selected = available;
        option.tags = tags;
        // the optional last element falls back to the second one when absent
        if ((bitMask0 & 16) == 0) {
            option.code = displayText;
        } else {
            option.code = id;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return option;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        PdpVariantOption value = (PdpVariantOption) o;
        LazyValue4[] $childSerializers;
        // the result of the argument check serves as the index of the second element
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        $childSerializers = PdpVariantOption.childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, value.name);
        String displayText = value.displayText;
        beginStructure.encodeStringElement(serialDescriptor, secondIndex, displayText);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, value.selected);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, MessagingHelpers2.valueAt($childSerializers, 3), value.tags);
        // code is skipped when it equals displayText and the encoder does not request defaults.
        // Deserialize then restores it from displayText, so no value is lost, and any differing
        // code is always written at index 4.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Preconditions2.areEqual(value.code, displayText)) {
            beginStructure.encodeStringElement(serialDescriptor, 4, value.code);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpVariantOptionSerializer(int i) {
    }
}
