/*
 * Converts FlightRowSegmentJson objects to and from a structured encoding, using one shared
 * serializer whose descriptor registers snake_case names for the multi-word elements. Both
 * directions and childSerializers index the same eleven elements, 0 to 10, through that
 * descriptor. deserialize gathers decoded elements into locals plus a bit mask and creates the
 * object only after the decoder reports the end, filling every unread element with its default.
 * serialize leaves out any element that still holds that same default unless the encoder asks for
 * defaults, so omission and decoding agree on what a missing element means.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.model.FlightRowSegmentJson;
import com.meta.hatch.model.FlightTimestampJson;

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
 * DeprecationLevel.HIDDEN hides the class from Kotlin source code, but Java code can still
 * reference it directly.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FlightRowSegmentJsonSerializer implements GeneratedSerializer {
    /**
     * Set once in the static block and shared by every encode and decode call.
     */
    public static final SerialDescriptor descriptor;
    /**
     * Declared ahead of the static block because the block needs a non-null INSTANCE to pass to
     * HatchBridge.travelEventSchema.
     */
    public static final FlightRowSegmentJsonSerializer INSTANCE = new FlightRowSegmentJsonSerializer(0);
    static {
        // The count 11 covers the element indexes 0 to 10 handled below.
        KeyWriter newKeyWriter = HatchBridgeKt.travelEventSchema("com.meta.hatch.model.FlightRowSegmentJson", INSTANCE, 11);
        newKeyWriter.element("flight");
        newKeyWriter.element("carrier");
        // Unlike the camelCase field names on the model, these element names use underscores.
        newKeyWriter.element("airline_icon");
        newKeyWriter.element("operating_carrier");
        newKeyWriter.element("operating_flight");
        newKeyWriter.element("passengers");
        // The writer is stored as the descriptor once its names are registered.
        descriptor = newKeyWriter;
    }
    public FlightRowSegmentJsonSerializer() {}
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Builds one serializer per element in index order. Indexes 0 and 1 get the plain string
     * serializer, 2 and 3 a nullable FlightTimestampJsonSerializer, 4 to 9 a nullable string
     * serializer, and 10 the list serializer from slot 10 of FlightRowSegmentJson.typeArgs.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] typeargs = FlightRowSegmentJson.typeArgs;
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        FlightTimestampJsonSerializer flightTimestampJsonSerializer = FlightTimestampJsonSerializer.INSTANCE;
        return new KSerializer[]{serialDescriptors, serialDescriptors, BuiltinSerializersKt.getNullable(flightTimestampJsonSerializer), BuiltinSerializersKt.getNullable(flightTimestampJsonSerializer), BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors), StateUtils.serializerAt(typeargs, 10)};
    }
    /**
     * There are no type parameters, so every call returns the shared empty array.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    /**
     * Reads one FlightRowSegmentJson. The loop decodes elements in the order the decoder supplies
     * them and sets bit n of mask for element n. On index -1 it builds the object, taking each
     * field from its local when the bit is set and from a fixed default otherwise.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        int elementIndex;
        int i;
        Preconditions2.checkDecoderVersion(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue4[] typeargs = FlightRowSegmentJson.typeArgs;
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
        // Example: if the input carries only carrier and arrival_airport, mask ends as 2 | 32 =
        // 34. Flight then becomes "", arrivalAirport gets the decoded string, passengers gets
        // EmptyList.INSTANCE, and the rest become null.
        int mask = 0;
        while (true) {
            elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch(elementIndex) {
                // -1 is the end marker from decodeElementIndex, and the structure is ended before
                // the object is built.
                case -1:
                    beginStructure.endStructure(serialDescriptor);
                    FlightRowSegmentJson flightRowSegmentJson = new FlightRowSegmentJson(0);
                    // Flight and carrier fall back to "" rather than null, the same value
                    // serialize treats as a default.
                    if (((mask & 1) == 0)) {
                        flightRowSegmentJson.flight = "";
                    } else {
                        flightRowSegmentJson.flight = flight;
                    }
                    if (((mask & 2) == 0)) {
                        flightRowSegmentJson.carrier = "";
                    } else {
                        flightRowSegmentJson.carrier = carrier;
                    }
                    if (((mask & 4) == 0)) {
                        flightRowSegmentJson.departureTime = null;
                    } else {
                        // The timestamp local is typed Object, so it is cast to
                        // FlightTimestampJson when stored.
                        flightRowSegmentJson.departureTime = (FlightTimestampJson) departureTime;
                    }
                    if (((mask & 8) == 0)) {
                        flightRowSegmentJson.arrivalTime = null;
                    } else {
                        flightRowSegmentJson.arrivalTime = (FlightTimestampJson) arrivalTime;
                    }
                    if (((mask & 16) == 0)) {
                        flightRowSegmentJson.departureAirport = null;
                    } else {
                        flightRowSegmentJson.departureAirport = departureAirport;
                    }
                    if (((mask & 32) == 0)) {
                        flightRowSegmentJson.arrivalAirport = null;
                    } else {
                        flightRowSegmentJson.arrivalAirport = arrivalAirport;
                    }
                    if (((mask & 64) == 0)) {
                        flightRowSegmentJson.duration = null;
                    } else {
                        flightRowSegmentJson.duration = duration;
                    }
                    if (((mask & 128) == 0)) {
                        flightRowSegmentJson.airlineIcon = null;
                    } else {
                        flightRowSegmentJson.airlineIcon = airlineIcon;
                    }
                    if (((mask & 256) == 0)) {
                        flightRowSegmentJson.operatingCarrier = null;
                    } else {
                        flightRowSegmentJson.operatingCarrier = operatingCarrier;
                    }
                    if (((mask & 512) == 0)) {
                        flightRowSegmentJson.operatingFlight = null;
                    } else {
                        flightRowSegmentJson.operatingFlight = operatingFlight;
                    }
                    // A missing passengers element gives the shared EmptyList.INSTANCE, not null.
                    if (((mask & 1024) == 0)) {
                        flightRowSegmentJson.passengers = EmptyList.INSTANCE;
                    } else {
                        flightRowSegmentJson.passengers = list;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return flightRowSegmentJson;
                // The bit is set after the read here and before it in later cases. mask itself is
                // only replaced at the end of the loop body.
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
                    FlightTimestampJsonSerializer flightTimestampJsonSerializer = FlightTimestampJsonSerializer.INSTANCE;
                    // The departure time read so far is handed back to the decode call with index
                    // 2.
                    departureTime = beginStructure.decodeSerializableElement(serialDescriptor, 2, flightTimestampJsonSerializer, departureTime);
                    break;
                case 3:
                    i = mask | 8;
                    // The arrival time goes through UiHelpers2.decodeNullableElement, which
                    // receives the current value and returns the one to keep.
                    arrivalTime = UiHelpers2.decodeNullableElement(arrivalTime, FlightTimestampJsonSerializer.INSTANCE, serialDescriptor, beginStructure);
                    break;
                case 4:
                    i = mask | 16;
                    // Each of indexes 4 to 9 has its own DecodeHelpers method that takes the
                    // current local and returns its replacement.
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
                    // Passes elementIndex, which is 10 here, with typeargs and the list so far to
                    // decodeListField.
                    list = HatchBridge.decodeListField(list, serialDescriptor, beginStructure, typeargs, elementIndex);
                    break;
                // An index outside -1 to 10 is never skipped. It throws the exception from
                // LayoutHelpers.newSized.
                default:
                    throw LayoutHelpers.newSized(elementIndex);
            }
            // Each case that returns normally has assigned i, so mask gains only the bit for the
            // element just read.
            mask = i;
        }
    }
    /**
     * Writes one FlightRowSegmentJson as a structure. Each element is written when
     * shouldEncodeElementDefault is true, or when its value differs from the default deserialize
     * would supply: "" for flight and carrier, null for indexes 2 to 9, and a default list for
     * passengers.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException if value is some other type.
        FlightRowSegmentJson flightRowSegmentJson = (FlightRowSegmentJson) value;
        // used as the index of the carrier element
        int i = EncoderChecks.checkArguments(encoder, flightRowSegmentJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] typeargs = FlightRowSegmentJson.typeArgs;
        // Queried once so every element check uses the same answer.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // A flight of "" is dropped unless defaults are requested. Any other string, for example
        // "X1", is always written.
        if (shouldEncodeElementDefault || !"".equals(flightRowSegmentJson.flight)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, flightRowSegmentJson.flight);
        }
        if (shouldEncodeElementDefault || !"".equals(flightRowSegmentJson.carrier)) {
            beginStructure.encodeStringElement(serialDescriptor, i, flightRowSegmentJson.carrier);
        }
        // Times are written through the nullable encode call with FlightTimestampJsonSerializer,
        // so a null time can still be emitted when defaults are requested.
        if ((shouldEncodeElementDefault || flightRowSegmentJson.departureTime != null)) {
            FlightTimestampJsonSerializer flightTimestampJsonSerializer = FlightTimestampJsonSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, flightTimestampJsonSerializer, flightRowSegmentJson.departureTime);
        }
        if (shouldEncodeElementDefault || flightRowSegmentJson.arrivalTime != null) {
            FlightTimestampJsonSerializer flightTimestampJsonSerializer = FlightTimestampJsonSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, flightTimestampJsonSerializer, flightRowSegmentJson.arrivalTime);
        }
        // The string elements at indexes 4 to 9 follow the same null rule with
        // StringSerializer.INSTANCE.
        if (shouldEncodeElementDefault || flightRowSegmentJson.departureAirport != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, flightRowSegmentJson.departureAirport);
        }
        if (shouldEncodeElementDefault || flightRowSegmentJson.arrivalAirport != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, flightRowSegmentJson.arrivalAirport);
        }
        if (shouldEncodeElementDefault || flightRowSegmentJson.duration != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, flightRowSegmentJson.duration);
        }
        if (shouldEncodeElementDefault || flightRowSegmentJson.airlineIcon != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, flightRowSegmentJson.airlineIcon);
        }
        if (shouldEncodeElementDefault || flightRowSegmentJson.operatingCarrier != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, flightRowSegmentJson.operatingCarrier);
        }
        if (shouldEncodeElementDefault || flightRowSegmentJson.operatingFlight != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, flightRowSegmentJson.operatingFlight);
        }
        // UiHelpers2.isDefaultValue decides whether the list is a default. The list serializer
        // comes from slot 10 of typeargs, as in childSerializers.
        if ((shouldEncodeElementDefault || !UiHelpers2.isDefaultValue(flightRowSegmentJson.passengers))) {
            beginStructure.encodeSerializableElement(flightRowSegmentJson.passengers, MessagingHelpers2.valueAt(typeargs, 10), serialDescriptor, 10);
        }
        // Ends the structure begun above after all eleven elements are considered.
        beginStructure.endStructure(serialDescriptor);
    }
    /**
     * Used to create INSTANCE; the argument is ignored by the empty body.
     */
    public FlightRowSegmentJsonSerializer(int i) {}
}
