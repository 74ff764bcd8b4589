/*
 * Converts FlightRowSegmentPassengerJson objects, holding a cabin string at element 0 and a bags
 * object at element 1, to and from a structured encoding. deserialize keeps decoded values in
 * locals, notes each one in a two-bit mask, and builds the object only after the decoder signals
 * the end, using null for any element not seen. serialize skips null elements unless defaults are
 * requested, so a skipped element reads back as the same null.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.model.FlightRowBagsJson;
import com.meta.hatch.model.FlightRowSegmentPassengerJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * DeprecationLevel.HIDDEN hides the class from Kotlin source code; Java code can still reference
 * it.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FlightRowSegmentPassengerJsonSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    /**
     * Must be set before the static block, since the block hands INSTANCE to
     * LayoutHelpers.newNamedEntry.
     */
    public static final FlightRowSegmentPassengerJsonSerializer INSTANCE = new FlightRowSegmentPassengerJsonSerializer(0);
    static {
        // The count 2 covers cabin and bags, registered just below.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.model.FlightRowSegmentPassengerJson", INSTANCE, 2);
        newNamedEntry.element("cabin");
        newNamedEntry.element("bags");
        descriptor = newNamedEntry;
    }
    public FlightRowSegmentPassengerJsonSerializer() {}
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Gives FlightRowBagsJsonSerializer.INSTANCE for bags and the serializer from
     * UiHelpers2.createDefaultSpec for cabin, combined through SerializerArrays.pair.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer cabinSerializer = UiHelpers2.createDefaultSerializer();
        return SerializerArrays.pair(FlightRowBagsJsonSerializer.INSTANCE, cabinSerializer);
    }
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    @Override
    public Object deserialize(Decoder decoder) {
        int elementIndex;
        int i;
        Preconditions2.checkDecoderVersion(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Object bags = null;
        String cabin = null;
        // Bit 1 records cabin and bit 2 records bags. For example, mask 1 at the end keeps the
        // decoded cabin and sets bags to null.
        int mask = 0;
        while (true) {
            elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch(elementIndex) {
                // Index -1 ends the loop. The structure is closed first, then the passenger is
                // built from the mask.
                case -1:
                    beginStructure.endStructure(serialDescriptor);
                    FlightRowSegmentPassengerJson flightRowSegmentPassengerJson = new FlightRowSegmentPassengerJson(0);
                    if ((mask & 1) == 0) {
                        flightRowSegmentPassengerJson.cabin = null;
                    } else {
                        flightRowSegmentPassengerJson.cabin = cabin;
                    }
                    if ((mask & 2) == 0) {
                        flightRowSegmentPassengerJson.bags = null;
                    } else {
                        flightRowSegmentPassengerJson.bags = (FlightRowBagsJson) bags;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return flightRowSegmentPassengerJson;
                case 0:
                    // Passes the current cabin and index 0 to ComposeHelpers.readStringFromSerial
                    // and keeps what it returns.
                    cabin = ComposeHelpers.readStringFromSerial(cabin, serialDescriptor, beginStructure, 0);
                    i = mask | 1;
                    break;
                case 1:
                    i = mask | 2;
                    // The earlier bags value is handed back to the decode call. The result is held
                    // as Object and cast to FlightRowBagsJson when the object is built.
                    bags = beginStructure.decodeSerializableElement(serialDescriptor, 1, FlightRowBagsJsonSerializer.INSTANCE, bags);
                    break;
                // Indexes other than -1, 0 and 1 throw the exception made by
                // LayoutHelpers.newSized rather than being ignored.
                default:
                    throw LayoutHelpers.newSized(elementIndex);
            }
            mask = i;
        }
    }
    @Override
    public void serialize(Encoder encoder, Object value) {
        FlightRowSegmentPassengerJson flightRowSegmentPassengerJson = (FlightRowSegmentPassengerJson) value;
        // used as the index of the bags element
        int i = EncoderChecks.checkArguments(encoder, flightRowSegmentPassengerJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Read once for both elements. When it is false, null values are simply not written.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (shouldEncodeElementDefault || flightRowSegmentPassengerJson.cabin != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, flightRowSegmentPassengerJson.cabin);
        }
        if (shouldEncodeElementDefault || flightRowSegmentPassengerJson.bags != null) {
            FlightRowBagsJsonSerializer flightRowBagsJsonSerializer = FlightRowBagsJsonSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, i, flightRowBagsJsonSerializer, flightRowSegmentPassengerJson.bags);
        }
        // Ends the structure begun above after both elements are considered.
        beginStructure.endStructure(serialDescriptor);
    }
    /**
     * Used only to create INSTANCE; the argument has no effect.
     */
    public FlightRowSegmentPassengerJsonSerializer(int i) {}
}
