/*
 * Converts a flight checkout place with two string elements to and from a keyed structure using
 * one shared descriptor. Element 0 is stored in airportCode and element 1 in cityName, and the
 * names come from a single helper call in the static block. Decoding records each element read in
 * a bit mask and sets any missing one to null; encoding omits null fields unless the encoder asks
 * for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.FlightCheckoutPlaceJson;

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
public final class FlightCheckoutPlaceJsonSerializer implements GeneratedSerializer {
    public static final FlightCheckoutPlaceJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        FlightCheckoutPlaceJsonSerializer serializer = new FlightCheckoutPlaceJsonSerializer(0);
        INSTANCE = serializer;
        // Declares two elements; the helper call below must register exactly two names, in the
        // order airportCode then cityName, to match the indices used in the other methods.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.FlightCheckoutPlaceJson", serializer, 2);
        // One call supplies the names for both indices 0 and 1, with "iata_code" passed in as the
        // name argument.
        HatchChatUtils.putDisplayNameField("iata_code", keyWriter);
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Two slots from a shared helper, matching the two strings read in deserialize.
        return HatchBridge.createSlots2();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String airportCode = null;
        String cityName = null;
        // Bit n of mask is set once element n has been read.
        int mask = 0;
        // Continues until decodeElementIndex returns -1; element order in the input does not
        // matter.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // An index other than -1, 0 or 1 throws before endStructure, so no partial
                        // place is returned.
                        throw LayoutHelpers.newSized(index);
                    }
                    cityName = ComposeHelpers.readStringFromSerial(cityName, serialDescriptor, composite, 1);
                    mask |= 2;
                } else {
                    airportCode = ComposeHelpers.readStringFromSerial(airportCode, serialDescriptor, composite, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        FlightCheckoutPlaceJson flightCheckoutPlaceJson = new FlightCheckoutPlaceJson(0);
        // A missing element leaves its field null; input with only element 0 gives mask 1 and a
        // null cityName.
        if ((mask & 1) == 0) {
            flightCheckoutPlaceJson.airportCode = null;
        }
        else {
            flightCheckoutPlaceJson.airportCode = airportCode;
        }
        if ((mask & 2) == 0) {
            flightCheckoutPlaceJson.cityName = null;
        }
        else {
            flightCheckoutPlaceJson.cityName = cityName;
        }
        // Kept after both assignments so they stay ordered before this static store.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return flightCheckoutPlaceJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FlightCheckoutPlaceJson flightCheckoutPlaceJson = (FlightCheckoutPlaceJson) value;
        // Also serves as the element index of the second field.
        int indexOne = EncoderChecks.checkArguments(encoder, flightCheckoutPlaceJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor, 0);
        // Null fields are skipped unless defaults are encoded, and deserialize maps any skipped
        // element back to null.
        if (encodeDefaults || flightCheckoutPlaceJson.airportCode != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, flightCheckoutPlaceJson.airportCode);
        }
        if (encodeDefaults || flightCheckoutPlaceJson.cityName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, indexOne, StringSerializer.INSTANCE, flightCheckoutPlaceJson.cityName);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public FlightCheckoutPlaceJsonSerializer() {
    }

    /**
     * The static block uses this form to build INSTANCE; the argument plays no part.
     */
    public FlightCheckoutPlaceJsonSerializer(int i) {
    }
}
