/*
 * Converts a checkout detail row with two string elements to and from a keyed structure using one
 * shared descriptor. Element 0 is stored in label and element 1, registered as "text", is stored
 * in value, so the wire name and the field name differ for that element. Decoding tracks which
 * elements arrived in a bit mask and gives null to any that did not, while encoding skips null
 * fields unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.FlightCheckoutDetailRowJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FlightCheckoutDetailRowJsonSerializer implements GeneratedSerializer {
    public static final FlightCheckoutDetailRowJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        FlightCheckoutDetailRowJsonSerializer serializer = new FlightCheckoutDetailRowJsonSerializer(0);
        INSTANCE = serializer;
        // Declares two elements; the helper registers the name of element 0, and the add below
        // supplies element 1.
        KeyWriter keyWriter = HatchMessageHelpers.createKindDescriptor("com.meta.hatch.ui.chat.permissions.FlightCheckoutDetailRowJson", serializer, 2);
        keyWriter.add("text");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Two slots from a shared helper, matching the two string elements read in deserialize.
        return HatchBridge.createSlots2();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String label = null;
        String text = null;
        // Bit n of mask is set once element n has been read.
        int mask = 0;
        // Loops until decodeElementIndex returns -1; elements may come in either order.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 aborts decoding before endStructure is
                        // called.
                        throw LayoutHelpers.newSized(index);
                    }
                    // Element 1 is held in the local text and written to the model's value field
                    // below.
                    text = ComposeHelpers.readStringFromSerial(text, serialDescriptor, composite, 1);
                    mask |= 2;
                } else {
                    label = ComposeHelpers.readStringFromSerial(label, serialDescriptor, composite, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        FlightCheckoutDetailRowJson flightCheckoutDetailRowJson = new FlightCheckoutDetailRowJson(0);
        // An absent element leaves the field null, the same value serialize treats as skippable.
        if ((mask & 1) == 0) {
            flightCheckoutDetailRowJson.label = null;
        }
        else {
            flightCheckoutDetailRowJson.label = label;
        }
        if ((mask & 2) == 0) {
            flightCheckoutDetailRowJson.value = null;
        }
        else {
            flightCheckoutDetailRowJson.value = text;
        }
        // Kept after both field assignments so they stay ordered before this static store.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return flightCheckoutDetailRowJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FlightCheckoutDetailRowJson flightCheckoutDetailRowJson = (FlightCheckoutDetailRowJson) value;
        // Also serves as the element index of the second field.
        int indexOne = EncoderChecks.checkArguments(encoder, flightCheckoutDetailRowJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || flightCheckoutDetailRowJson.label != null) {
            // A null label is omitted unless defaults are encoded, and deserialize restores it as
            // null.
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, flightCheckoutDetailRowJson.label);
        }
        if (encodeDefaults || flightCheckoutDetailRowJson.value != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, indexOne, StringSerializer.INSTANCE, flightCheckoutDetailRowJson.value);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public FlightCheckoutDetailRowJsonSerializer() {
    }

    /**
     * Used by the static block to create INSTANCE; the argument is not used.
     */
    public FlightCheckoutDetailRowJsonSerializer(int i) {
    }
}
