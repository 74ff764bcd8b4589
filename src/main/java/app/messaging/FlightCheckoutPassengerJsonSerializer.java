/*
 * Converts a flight checkout passenger with two string elements, registered as "display_name" and
 * "type", to and from a keyed structure using one shared descriptor. The order of the two add
 * calls fixes the indices 0 and 1 that deserialize switches on and serialize writes to. Decoding
 * marks each element read in a bit mask and gives null to any that did not arrive; encoding skips
 * null fields unless defaults are requested.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.FlightCheckoutPassengerJson;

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
public final class FlightCheckoutPassengerJsonSerializer implements GeneratedSerializer {
    public static final FlightCheckoutPassengerJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        FlightCheckoutPassengerJsonSerializer serializer = new FlightCheckoutPassengerJsonSerializer(0);
        INSTANCE = serializer;
        // Declares two elements; the two adds below must match that count and set display_name to
        // index 0 and type to index 1.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.FlightCheckoutPassengerJson", serializer, 2);
        keyWriter.add("display_name");
        keyWriter.add("type");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Two slots from a shared helper, one per string element.
        return HatchBridge.createSlots2();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String displayName = null;
        String type = null;
        // Bit n of mask is set once element n has been read.
        int mask = 0;
        // Reads elements in the order they appear until decodeElementIndex returns -1.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 throws, so no model is built and
                        // endStructure is not reached.
                        throw LayoutHelpers.newSized(index);
                    }
                    // Passing the current value lets a repeated type key hand the earlier string
                    // to the reader.
                    type = ComposeHelpers.readStringFromSerial(type, serialDescriptor, composite, 1);
                    mask |= 2;
                } else {
                    displayName = ComposeHelpers.readStringFromSerial(displayName, serialDescriptor, composite, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        FlightCheckoutPassengerJson flightCheckoutPassengerJson = new FlightCheckoutPassengerJson(0);
        // Bit 1 chooses between the decoded display name and null; input with only type gives mask
        // 2, leaving displayName null.
        if ((mask & 1) == 0) {
            flightCheckoutPassengerJson.displayName = null;
        }
        else {
            flightCheckoutPassengerJson.displayName = displayName;
        }
        if ((mask & 2) == 0) {
            flightCheckoutPassengerJson.ticketNumber = null;
        }
        else {
            flightCheckoutPassengerJson.ticketNumber = type;
        }
        // Kept after both assignments so they stay ordered before this static store.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return flightCheckoutPassengerJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FlightCheckoutPassengerJson flightCheckoutPassengerJson = (FlightCheckoutPassengerJson) value;
        // Also serves as the element index of the second field.
        int indexOne = EncoderChecks.checkArguments(encoder, flightCheckoutPassengerJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor, 0);
        // Null fields are omitted unless defaults are encoded; deserialize gives null to anything
        // omitted.
        if (encodeDefaults || flightCheckoutPassengerJson.displayName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, flightCheckoutPassengerJson.displayName);
        }
        if (encodeDefaults || flightCheckoutPassengerJson.ticketNumber != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, indexOne, StringSerializer.INSTANCE, flightCheckoutPassengerJson.ticketNumber);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public FlightCheckoutPassengerJsonSerializer() {
    }

    /**
     * Called from the static block to create INSTANCE; the int argument is unused.
     */
    public FlightCheckoutPassengerJsonSerializer(int i) {
    }
}
