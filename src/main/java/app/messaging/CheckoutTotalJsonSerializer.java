/*
 * Converts CheckoutTotalJson to and from a structure of four nullable string elements, indexed 0
 * to 3, with one static descriptor shared by decode and encode. Decoding collects elements in the
 * order the decoder reports them, marks each in a bitmask, and only then builds the object. No
 * element is required, so an empty input yields an object with all four fields null. Encoding
 * skips null fields unless the writer asks for defaults. The positions of displayText, value, unit
 * and note must stay aligned across the descriptor, childSerializers and both methods.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.CheckoutTotalJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CheckoutTotalJsonSerializer implements GeneratedSerializer {
    /**
     * This must precede the static block, which passes INSTANCE to the descriptor builder; statics
     * initialize top to bottom, so moving it later would hand over null.
     */
    public static final CheckoutTotalJsonSerializer INSTANCE = new CheckoutTotalJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The element count of 4 must equal the highest index handled in deserialize, 3, plus one.
        KeyWriter builder = HatchMessageHelpers.createTypeDescriptorAlt("com.meta.hatch.ui.chat.permissions.CheckoutTotalJson", INSTANCE, 4);
        HatchMessageHelpers.addAmountAndCurrency("display_text", builder);
        descriptor = builder;
    }

    public CheckoutTotalJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchBridge.createSlots4();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        String displayText = null;
        String value = null;
        String unit = null;
        String note = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean reading = true;
        // For example, input carrying element 3 and then element 0 sets seenMask to 8 and then 9,
        // leaving value and unit unread.
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                displayText = ComposeHelpers.readStringFromSerial(displayText, serialDescriptor, reader, 0);
                seenMask |= 1;
            } else if (index == 1) {
                value = ComposeHelpers.readStringFromSerial(value, serialDescriptor, reader, 1);
                seenMask |= 2;
            } else if (index == 2) {
                unit = ComposeHelpers.readStringFromSerial(unit, serialDescriptor, reader, 2);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    // Indexes past 3 abort decoding with the exception from newSized rather than
                    // being ignored.
                    throw LayoutHelpers.newSized(index);
                }
                note = ComposeHelpers.readStringFromSerial(note, serialDescriptor, reader, 3);
                seenMask |= 8;
            }
        }
        reader.endStructure(serialDescriptor);
        CheckoutTotalJson checkoutTotalJson = new CheckoutTotalJson(0);
        // Because nothing is required, each bit test only chooses between null and the value read.
        // For example, bit 4 is clear in seenMask 9, so unit stays null.
        if ((seenMask & 1) == 0) {
            checkoutTotalJson.displayText = null;
        } else {
            checkoutTotalJson.displayText = displayText;
        }
        if ((seenMask & 2) == 0) {
            checkoutTotalJson.value = null;
        } else {
            checkoutTotalJson.value = value;
        }
        if ((seenMask & 4) == 0) {
            checkoutTotalJson.unit = null;
        } else {
            checkoutTotalJson.unit = unit;
        }
        if ((seenMask & 8) == 0) {
            checkoutTotalJson.note = null;
        } else {
            checkoutTotalJson.note = note;
        }
        // This volatile write comes after every field assignment, so under the Java memory model
        // those assignments are ordered before any later read of this volatile field by another
        // thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return checkoutTotalJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CheckoutTotalJson checkoutTotalJson = (CheckoutTotalJson) obj;
        // the check's result also serves as the second element's index
        int secondIndex = EncoderChecks.checkArguments(encoder, checkoutTotalJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = writer.shouldEncodeElementDefault(serialDescriptor, 0);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each field is tested on its own. With encodeDefaults false, an object holding only
        // displayText and note writes elements 0 and 3 and nothing else.
        if (encodeDefaults || checkoutTotalJson.displayText != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, checkoutTotalJson.displayText);
        }
        if (encodeDefaults || checkoutTotalJson.value != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, secondIndex, stringSerializer, checkoutTotalJson.value);
        }
        if (encodeDefaults || checkoutTotalJson.unit != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, checkoutTotalJson.unit);
        }
        if (encodeDefaults || checkoutTotalJson.note != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, checkoutTotalJson.note);
        }
        writer.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public CheckoutTotalJsonSerializer(int unused) {
    }
}
