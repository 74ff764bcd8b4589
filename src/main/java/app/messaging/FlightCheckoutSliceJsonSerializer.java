/*
 * Converts FlightCheckoutSliceJson to and from a structured encoding with seven elements. Two
 * elements are nested place objects, one is a nested stops object, three are strings and one is a
 * list. deserialize collects elements in input order into locals tracked by a bitmask, delegating
 * the nested ones to FlightCheckoutPlaceJsonSerializer and FlightCheckoutStopsJsonSerializer. It
 * then fills every field of a new object, using defaults for anything absent. serialize writes the
 * fields back in index order, omitting defaults unless shouldEncodeElementDefault reports otherwise. childSerializers
 * supplies the per-element serializers in that same index order.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.FlightCheckoutPlaceJson;
import com.meta.hatch.ui.chat.permissions.FlightCheckoutSliceJson;
import com.meta.hatch.ui.chat.permissions.FlightCheckoutStopsJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FlightCheckoutSliceJsonSerializer implements GeneratedSerializer {

    /**
     * Assigned before the static block runs, so the descriptor builder can receive this instance.
     */
    public static final FlightCheckoutSliceJsonSerializer INSTANCE = new FlightCheckoutSliceJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The builder is sized for seven elements. The helper call in the middle sits where
        // deserialize expects elements 3 and 4, stops and title, between departure_display and
        // subtitle, so moving any of these calls shifts every later index.
        PluginGeneratedSerialDescriptor builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.FlightCheckoutSliceJson", INSTANCE, 7);
        builder.addElement("origin", true);
        builder.addElement("destination", true);
        builder.addElement("departure_display", true);
        HatchChatUtils.putTitleField("stops", builder);
        builder.addElement("subtitle", true);
        builder.addElement("segments", true);
        DESCRIPTOR = builder;
    }

    public FlightCheckoutSliceJsonSerializer() {
    }

    public FlightCheckoutSliceJsonSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Lazy slot 6 holds the serializer for segments, shared with serialize and
        // childSerializers.
        Lazy[] lazySerializers = FlightCheckoutSliceJson.lazySerializers;
        FlightCheckoutPlaceJson origin = null;
        List segments = null;
        String subtitle = null;
        FlightCheckoutPlaceJson destination = null;
        String departureDisplay = null;
        FlightCheckoutStopsJson stops = null;
        String title = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (true) {
            // Returns -1 when the structure ends; any other value selects the element case below,
            // whatever order the keys arrive in.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    compositeDecoder.endStructure(descriptor);
                    // Each field takes its decoded value only when its bit is set. Otherwise the
                    // objects and strings become null, and segments becomes an empty list rather
                    // than null. For input with only origin and segments, seen is 1 | 64 = 65, so
                    // destination, departureDisplay, stops, title and subtitle all end up null.
                    FlightCheckoutSliceJson json = new FlightCheckoutSliceJson(0);
                    if ((seen & 1) == 0) {
                        json.origin = null;
                    } else {
                        json.origin = origin;
                    }
                    if ((seen & 2) == 0) {
                        json.destination = null;
                    } else {
                        json.destination = destination;
                    }
                    if ((seen & 4) == 0) {
                        json.departureDisplay = null;
                    } else {
                        json.departureDisplay = departureDisplay;
                    }
                    if ((seen & 8) == 0) {
                        json.stops = null;
                    } else {
                        json.stops = stops;
                    }
                    if ((seen & 16) == 0) {
                        json.title = null;
                    } else {
                        json.title = title;
                    }
                    if ((seen & 32) == 0) {
                        json.subtitle = null;
                    } else {
                        json.subtitle = subtitle;
                    }
                    if ((seen & 64) == 0) {
                        json.segments = EmptyList.INSTANCE;
                    } else {
                        json.segments = segments;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return json;
                }
                case 0:
                    // Origin and destination share FlightCheckoutPlaceJsonSerializer.INSTANCE. The
                    // current local is passed in along with the element index, and the cast result
                    // replaces it.
                    origin = (FlightCheckoutPlaceJson) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, FlightCheckoutPlaceJsonSerializer.INSTANCE, origin);
                    seen |= 1;
                    continue;
                case 1:
                    destination = (FlightCheckoutPlaceJson) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, FlightCheckoutPlaceJsonSerializer.INSTANCE, destination);
                    seen |= 2;
                    continue;
                case 2:
                    departureDisplay = HatchMessageHelpers.readStringField2Alt(departureDisplay, descriptor, compositeDecoder);
                    seen |= 4;
                    continue;
                case 3:
                    // The nested stops object is decoded by FlightCheckoutStopsJsonSerializer. Its
                    // own absent fields fall back to count 0 and display null.
                    stops = (FlightCheckoutStopsJson) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, FlightCheckoutStopsJsonSerializer.INSTANCE, stops);
                    seen |= 8;
                    continue;
                case 4:
                    title = MessagingHelpers2.serializeToString(title, descriptor, compositeDecoder, 4);
                    seen |= 16;
                    continue;
                case 5:
                    subtitle = MessagingHelpers2.serializeToString(subtitle, descriptor, compositeDecoder, 5);
                    seen |= 32;
                    continue;
                case 6:
                    segments = HatchBridge.decodeListField(segments, descriptor, compositeDecoder, lazySerializers, 6);
                    seen |= 64;
                    continue;
                default:
                    // Indices outside 0 to 6 end decoding with the exception from
                    // LayoutHelpers.newSized, before endStructure is called.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FlightCheckoutSliceJson json = (FlightCheckoutSliceJson) obj;
        // the helper yields true, which serves as the index of element 1
        int secondIndex = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = FlightCheckoutSliceJson.lazySerializers;
        // shouldEncodeElementDefault is queried once, after beginStructure. When it is true, every field is written even
        // if null or default.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        // The nested objects are written with AgO and their own serializers only when non-null, so
        // an absent origin or destination comes back as null on decoding.
        if (encodeDefaults || json.origin != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, FlightCheckoutPlaceJsonSerializer.INSTANCE, json.origin);
        }
        if (encodeDefaults || json.destination != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, secondIndex, FlightCheckoutPlaceJsonSerializer.INSTANCE, json.destination);
        }
        if (encodeDefaults || json.departureDisplay != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, json.departureDisplay);
        }
        if (encodeDefaults || json.stops != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, FlightCheckoutStopsJsonSerializer.INSTANCE, json.stops);
        }
        if (encodeDefaults || json.title != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, json.title);
        }
        if (encodeDefaults || json.subtitle != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, json.subtitle);
        }
        // segments uses UiHelpers2.isDefaultValue instead of a null check and is written with AgP
        // and the serializer from lazy slot 6.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(json.segments)) {
            compositeEncoder.encodeSerializableElement(descriptor, 6, MessagingHelpers2.valueAt(lazySerializers, 6), json.segments);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = FlightCheckoutSliceJson.lazySerializers;
        FlightCheckoutPlaceJsonSerializer flightCheckoutPlaceJsonSerializer = FlightCheckoutPlaceJsonSerializer.INSTANCE;
        // The order follows the element indices: two nullable place serializers, nullable string,
        // nullable stops, two nullable strings, then the list serializer from lazy slot 6.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(flightCheckoutPlaceJsonSerializer), BuiltinSerializersKt.getNullable(flightCheckoutPlaceJsonSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FlightCheckoutStopsJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StateUtils.serializerAt(lazySerializers, 6)};
    }
}
