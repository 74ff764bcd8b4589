/*
 * Converts FlightRowSegmentPassenger objects, with cabin at element 0 and bags at element 1, to
 * and from a structured encoding. deserialize collects elements into locals and a two-bit mask
 * until the decoder reports the end, then builds the object with null for anything not read.
 * serialize writes an element only when it is non-null or when defaults are requested, matching
 * those null defaults.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.model.FlightRowBags;
import com.meta.hatch.model.FlightRowSegmentPassenger;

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
 * DeprecationLevel.HIDDEN keeps the class out of Kotlin source code; Java code can still use it.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FlightRowSegmentPassengerSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    /**
     * Declared before the static block, which passes INSTANCE to LayoutHelpers.newNamedEntry.
     */
    public static final FlightRowSegmentPassengerSerializer INSTANCE = new FlightRowSegmentPassengerSerializer(0);
    static {
        // The count 2 matches the two names registered next.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.model.FlightRowSegmentPassenger", INSTANCE, 2);
        newNamedEntry.element("cabin");
        newNamedEntry.element("bags");
        descriptor = newNamedEntry;
    }
    public FlightRowSegmentPassengerSerializer() {}
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * cabin's serializer comes from UiHelpers2.createDefaultSpec and bags uses
     * FlightRowBagsSerializer.INSTANCE. The two are combined into one array by
     * SerializerArrays.pair.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer cabinSerializer = UiHelpers2.createDefaultSerializer();
        return SerializerArrays.pair(FlightRowBagsSerializer.INSTANCE, cabinSerializer);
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
        // Bit 1 marks cabin and bit 2 marks bags. A final mask of 2, for example, means only bags
        // was read, so cabin stays null.
        int mask = 0;
        while (true) {
            elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch(elementIndex) {
                // The passenger is created only here, after endStructure, once all input has been
                // read.
                case -1:
                    beginStructure.endStructure(serialDescriptor);
                    FlightRowSegmentPassenger flightRowSegmentPassenger = new FlightRowSegmentPassenger(0);
                    if ((mask & 1) == 0) {
                        flightRowSegmentPassenger.cabin = null;
                    } else {
                        flightRowSegmentPassenger.cabin = cabin;
                    }
                    if ((mask & 2) == 0) {
                        flightRowSegmentPassenger.bags = null;
                    } else {
                        flightRowSegmentPassenger.bags = (FlightRowBags) bags;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return flightRowSegmentPassenger;
                case 0:
                    // The cabin read so far and index 0 go to ComposeHelpers.readStringFromSerial,
                    // which returns the value to keep.
                    cabin = ComposeHelpers.readStringFromSerial(cabin, serialDescriptor, beginStructure, 0);
                    i = mask | 1;
                    break;
                case 1:
                    i = mask | 2;
                    // The bags read so far is passed back in. The result stays Object until it is
                    // cast to FlightRowBags at the end.
                    bags = beginStructure.decodeSerializableElement(serialDescriptor, 1, FlightRowBagsSerializer.INSTANCE, bags);
                    break;
                // Any index other than -1, 0 or 1 throws the exception from
                // LayoutHelpers.newSized.
                default:
                    throw LayoutHelpers.newSized(elementIndex);
            }
            mask = i;
        }
    }
    @Override
    public void serialize(Encoder encoder, Object value) {
        FlightRowSegmentPassenger flightRowSegmentPassenger = (FlightRowSegmentPassenger) value;
        // used as the index of the bags element
        int i = EncoderChecks.checkArguments(encoder, flightRowSegmentPassenger) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When this is false, a null cabin or null bags is left out, and deserialize restores null
        // for it.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (shouldEncodeElementDefault || flightRowSegmentPassenger.cabin != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, flightRowSegmentPassenger.cabin);
        }
        if (shouldEncodeElementDefault || flightRowSegmentPassenger.bags != null) {
            FlightRowBagsSerializer flightRowBagsSerializer = FlightRowBagsSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, i, flightRowBagsSerializer, flightRowSegmentPassenger.bags);
        }
        // Closes the structure opened by beginStructure.
        beginStructure.endStructure(serialDescriptor);
    }
    /**
     * Creates INSTANCE; its argument is unused.
     */
    public FlightRowSegmentPassengerSerializer(int i) {}
}
