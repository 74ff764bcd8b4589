/*
 * Converts FlightRowSegment objects to and from a structured encoding through one shared
 * serializer instance. The static block builds the single descriptor that both directions read, so
 * element indexes 0 to 10 name the same field in childSerializers, deserialize and serialize.
 * deserialize takes elements in whatever order the decoder reports them, keeps each value in a
 * local and records it in a bit mask, and builds the object only when the decoder signals the end,
 * filling absent fields with defaults. serialize writes an element only when it differs from that
 * same default or when the encoder asks for defaults, so an element left out decodes back to the
 * default it was dropped for.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.model.FlightRowSegment;
import com.meta.hatch.model.FlightTimestamp;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * DeprecationLevel.HIDDEN hides the class from Kotlin source code, while Java code such as this
 * package can still reference it.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FlightRowSegmentSerializer implements GeneratedSerializer {
    /**
     * Assigned once in the static block and then shared by every call to getDescriptor,
     * deserialize and serialize.
     */
    public static final SerialDescriptor descriptor;
    /**
     * Declared before the static block so that it is already set when the block passes INSTANCE to
     * HatchBridge.travelEventSchema, since Java runs static initializers in textual order.
     */
    public static final FlightRowSegmentSerializer INSTANCE = new FlightRowSegmentSerializer(0);
    static {
        // The count 11 covers the element indexes 0 to 10 used by the decoding switch and the
        // encoding steps below.
        KeyWriter newKeyWriter = HatchBridgeKt.travelEventSchema("com.meta.hatch.model.FlightRowSegment", INSTANCE, 11);
        newKeyWriter.element("flight");
        newKeyWriter.element("carrier");
        newKeyWriter.element("airlineIcon");
        newKeyWriter.element("operatingCarrier");
        newKeyWriter.element("operatingFlight");
        newKeyWriter.element("passengers");
        // The writer itself becomes the descriptor after its element names are registered.
        descriptor = newKeyWriter;
    }
    public FlightRowSegmentSerializer() {}
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Returns one serializer per element in index order. It gives the plain string serializer
     * (StringSerializer.INSTANCE, the one this file uses for its string fields) for flight and
     * carrier, nullable timestamp serializers for indexes 2 and 3, nullable string serializers for
     * indexes 4 to 9, and the list serializer from slot 10 of typeArgs.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] typeargs = FlightRowSegment.typeArgs;
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        FlightTimestampSerializer flightTimestampSerializer = FlightTimestampSerializer.INSTANCE;
        return new KSerializer[]{serialDescriptors, serialDescriptors, BuiltinSerializersKt.getNullable(flightTimestampSerializer), BuiltinSerializersKt.getNullable(flightTimestampSerializer), BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors), StateUtils.serializerAt(typeargs, 10)};
    }
    /**
     * There are no type parameters, so every call returns the shared empty array.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    /**
     * Reads one FlightRowSegment. Each pass of the loop asks for the next element index, decodes
     * that element into its local and sets the matching bit in mask. The object is created only
     * after index -1, so each field is chosen from its bit instead of being written piecemeal
     * while input is still arriving.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        int elementIndex;
        int i;
        Preconditions2.checkDecoderVersion(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue4[] typeargs = FlightRowSegment.typeArgs;
        List list = null;
        String operatingFlight = null;
        String operatingCarrier = null;
        String airlineIcon = null;
        String duration = null;
        String arrivalAirport = null;
        Object arrivalTime = null;
        String departureAirport = null;
        Object departureTime = null;
        String carrier = null;
        String flight = null;
        // Bit n is set once element n has been read. For example, input holding only flight and
        // passengers leaves mask = 1 | 1024 = 1025, so carrier becomes "" and every nullable field
        // null. A repeated element sets the same bit again, and its local keeps the later value.
        int mask = 0;
        while (true) {
            elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch(elementIndex) {
                // -1 is the end marker from decodeElementIndex, and endStructure is called before
                // the object is assembled.
                case -1:
                    beginStructure.endStructure(serialDescriptor);
                    FlightRowSegment flightRowSegment = new FlightRowSegment(0);
                    // An absent flight or carrier becomes the empty string rather than null, which
                    // is the same value serialize checks for before skipping these elements.
                    if (((mask & 1) == 0)) {
                        flightRowSegment.flight = "";
                    } else {
                        flightRowSegment.flight = flight;
                    }
                    if (((mask & 2) == 0)) {
                        flightRowSegment.carrier = "";
                    } else {
                        flightRowSegment.carrier = carrier;
                    }
                    if (((mask & 4) == 0)) {
                        flightRowSegment.departureTime = null;
                    } else {
                        // The local is typed Object to hold the generic decode result, so it is
                        // cast back to FlightTimestamp here.
                        flightRowSegment.departureTime = (FlightTimestamp) departureTime;
                    }
                    if (((mask & 8) == 0)) {
                        flightRowSegment.arrivalTime = null;
                    } else {
                        flightRowSegment.arrivalTime = (FlightTimestamp) arrivalTime;
                    }
                    if (((mask & 16) == 0)) {
                        flightRowSegment.departureAirport = null;
                    } else {
                        flightRowSegment.departureAirport = departureAirport;
                    }
                    if (((mask & 32) == 0)) {
                        flightRowSegment.arrivalAirport = null;
                    } else {
                        flightRowSegment.arrivalAirport = arrivalAirport;
                    }
                    if (((mask & 64) == 0)) {
                        flightRowSegment.duration = null;
                    } else {
                        flightRowSegment.duration = duration;
                    }
                    if (((mask & 128) == 0)) {
                        flightRowSegment.airlineIcon = null;
                    } else {
                        flightRowSegment.airlineIcon = airlineIcon;
                    }
                    if (((mask & 256) == 0)) {
                        flightRowSegment.operatingCarrier = null;
                    } else {
                        flightRowSegment.operatingCarrier = operatingCarrier;
                    }
                    if (((mask & 512) == 0)) {
                        flightRowSegment.operatingFlight = null;
                    } else {
                        flightRowSegment.operatingFlight = operatingFlight;
                    }
                    // An absent passengers element yields the shared EmptyList.INSTANCE instead of
                    // null.
                    if (((mask & 1024) == 0)) {
                        flightRowSegment.passengers = EmptyList.INSTANCE;
                    } else {
                        flightRowSegment.passengers = list;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return flightRowSegment;
                // Cases 0 and 1 set their bit after reading, while the later cases set it first.
                // Either way mask changes only at the bottom of the loop, through i.
                case 0:
                    flight = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i = mask | 1;
                    break;
                case 1:
                    carrier = UiHelpers2.decodeStringElementOne(serialDescriptor, beginStructure);
                    i = mask | 2;
                    break;
                case 2:
                    i = mask | 4;
                    FlightTimestampSerializer flightTimestampSerializer = FlightTimestampSerializer.INSTANCE;
                    // The value held so far is passed back into the decode call along with the
                    // timestamp serializer and index 2.
                    departureTime = beginStructure.decodeSerializableElement(serialDescriptor, 2, flightTimestampSerializer, departureTime);
                    break;
                case 3:
                    i = mask | 8;
                    arrivalTime = UiHelpers2.decodeNullableElement(arrivalTime, FlightTimestampSerializer.INSTANCE, serialDescriptor, beginStructure);
                    break;
                case 4:
                    i = mask | 16;
                    // Indexes 4 to 9 each use their own DecodeHelpers method, which is given the
                    // current local and returns the value to keep.
                    departureAirport = Arrow_OpticsKt.readStringFromSerial(departureAirport, serialDescriptor, beginStructure, 4);
                    break;
                case 5:
                    i = mask | 32;
                    arrivalAirport = Arrow_OpticsKt.readStringFromSerial(arrivalAirport, serialDescriptor, beginStructure, 5);
                    break;
                case 6:
                    i = mask | 64;
                    duration = Arrow_OpticsKt.readStringFromSerial(duration, serialDescriptor, beginStructure, 6);
                    break;
                case 7:
                    i = mask | 128;
                    airlineIcon = Arrow_OpticsKt.readStringFromSerial(airlineIcon, serialDescriptor, beginStructure, 7);
                    break;
                case 8:
                    i = mask | 256;
                    operatingCarrier = Arrow_OpticsKt.readStringFromSerial(operatingCarrier, serialDescriptor, beginStructure, 8);
                    break;
                case 9:
                    i = mask | 512;
                    operatingFlight = Arrow_OpticsKt.readStringFromSerial(operatingFlight, serialDescriptor, beginStructure, 9);
                    break;
                case 10:
                    i = mask | 1024;
                    // elementIndex is 10 here. It is passed to decodeListField together with
                    // typeargs and the list read so far.
                    list = HatchBridge.decodeListField(list, serialDescriptor, beginStructure, typeargs, elementIndex);
                    break;
                // Any index outside -1 to 10 is not skipped. It throws the exception built by
                // LayoutHelpers.newSized.
                default:
                    throw LayoutHelpers.newSized(elementIndex);
            }
            // Every case that does not throw assigns i, so mask always gains exactly the bit for
            // the element just handled.
            mask = i;
        }
    }
    /**
     * Writes one FlightRowSegment as a structure. An element is emitted only when
     * shouldEncodeElementDefault is true or its value differs from the default deserialize would
     * fill in: "" for flight and carrier, null for indexes 2 to 9, and a default list for
     * passengers.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException when value is not a FlightRowSegment.
        FlightRowSegment flightRowSegment = (FlightRowSegment) value;
        // used as the index of the carrier element
        int i = EncoderChecks.checkArguments(encoder, flightRowSegment) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] typeargs = FlightRowSegment.typeArgs;
        // Asked once and reused, so all eleven checks see the same answer.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // Only an empty flight is skipped. A flight of "X1" is always written, while "" is written
        // only when defaults are requested.
        if (shouldEncodeElementDefault || !"".equals(flightRowSegment.flight)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, flightRowSegment.flight);
        }
        if (shouldEncodeElementDefault || !"".equals(flightRowSegment.carrier)) {
            beginStructure.encodeStringElement(serialDescriptor, i, flightRowSegment.carrier);
        }
        // The nullable encode call lets a null time still be written when defaults are requested.
        if ((shouldEncodeElementDefault || flightRowSegment.departureTime != null)) {
            FlightTimestampSerializer flightTimestampSerializer = FlightTimestampSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, flightTimestampSerializer, flightRowSegment.departureTime);
        }
        if (shouldEncodeElementDefault || flightRowSegment.arrivalTime != null) {
            FlightTimestampSerializer flightTimestampSerializer = FlightTimestampSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, flightTimestampSerializer, flightRowSegment.arrivalTime);
        }
        // String fields at indexes 4 to 9 use the nullable form with StringSerializer.INSTANCE
        // for the same reason.
        if (shouldEncodeElementDefault || flightRowSegment.departureAirport != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, flightRowSegment.departureAirport);
        }
        if (shouldEncodeElementDefault || flightRowSegment.arrivalAirport != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, flightRowSegment.arrivalAirport);
        }
        if (shouldEncodeElementDefault || flightRowSegment.duration != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, flightRowSegment.duration);
        }
        if (shouldEncodeElementDefault || flightRowSegment.airlineIcon != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, flightRowSegment.airlineIcon);
        }
        if (shouldEncodeElementDefault || flightRowSegment.operatingCarrier != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, flightRowSegment.operatingCarrier);
        }
        if (shouldEncodeElementDefault || flightRowSegment.operatingFlight != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, flightRowSegment.operatingFlight);
        }
        // UiHelpers2.isDefaultValue decides whether passengers can be left out. Its element
        // serializer comes from slot 10 of typeargs, the same slot childSerializers reads.
        if ((shouldEncodeElementDefault || !UiHelpers2.isDefaultValue(flightRowSegment.passengers))) {
            beginStructure.encodeSerializableElement(flightRowSegment.passengers, MessagingHelpers2.valueAt(typeargs, 10), serialDescriptor, 10);
        }
        // Closes the structure opened by beginStructure once every element has been considered.
        beginStructure.endStructure(serialDescriptor);
    }
    /**
     * Builds INSTANCE; its argument is not used by the empty body.
     */
    public FlightRowSegmentSerializer(int i) {}
}
