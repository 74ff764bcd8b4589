/*
 * Converts FlightCheckoutSegmentJson to and from a structured encoding through one shared INSTANCE
 * whose DESCRIPTOR fixes seven element positions. deserialize takes elements in whatever order the
 * decoder reports them. It buffers each one in a local and marks it in a bitmask, then builds the
 * object when the decoder signals the end. serialize walks the same positions in order and skips
 * any field still at its default, unless shouldEncodeElementDefault on the encoder returns true. The descriptor names,
 * the switch cases and the childSerializers array all use the same indices, so adding or moving a
 * field means changing all three together.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.FlightCheckoutSegmentJson;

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
public final class FlightCheckoutSegmentJsonSerializer implements GeneratedSerializer {

    /**
     * Static fields initialise in source order, so INSTANCE is assigned before the static block
     * below runs, and that block can pass it to the descriptor builder.
     */
    public static final FlightCheckoutSegmentJsonSerializer INSTANCE = new FlightCheckoutSegmentJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The names added below must stay in the order deserialize reads them, with
        // departing_display as element 1 through airline_icon as element 6; index 0 is the title
        // in both deserialize and serialize.
        PluginGeneratedSerialDescriptor builder = HatchMessageHelpers.createTitleDescriptorAlt("com.meta.hatch.ui.chat.permissions.FlightCheckoutSegmentJson", INSTANCE, 7);
        builder.addElement("departing_display", true);
        builder.addElement("arriving_display", true);
        builder.addElement("seats_display", true);
        builder.addElement("flight_display", true);
        builder.addElement("detail_rows", true);
        builder.addElement("airline_icon", true);
        DESCRIPTOR = builder;
    }

    public FlightCheckoutSegmentJsonSerializer() {
    }

    public FlightCheckoutSegmentJsonSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = getDescriptor();
        // Every successful path calls endStructure on this composite decoder before returning, as
        // the -1 case does before it builds the result.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Lazy slot 5 supplies the serializer for detail_rows, in both this method and serialize.
        Lazy[] lazySerializers = FlightCheckoutSegmentJson.childSerializers;
        String title = null;
        String airlineIcon = null;
        List detailRows = null;
        String departingDisplay = null;
        String arrivingDisplay = null;
        String seatsDisplay = null;
        String flightDisplay = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (true) {
            // decodeElementIndex gives the index of the next element in input order, or -1 once
            // the structure is finished. If a key appears twice, its case runs again and the value
            // from the last read is kept.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    compositeDecoder.endStructure(descriptor);
                    // Absent fields get defaults rather than being left unset: strings become null
                    // and detailRows becomes an empty list. For input carrying only seats_display
                    // and detail_rows, seen is 8 | 32 = 40, so only those two fields take decoded
                    // values.
                    FlightCheckoutSegmentJson json = new FlightCheckoutSegmentJson(0);
                    if ((seen & 1) == 0) {
                        json.title = null;
                    } else {
                        json.title = title;
                    }
                    if ((seen & 2) == 0) {
                        json.departingDisplay = null;
                    } else {
                        json.departingDisplay = departingDisplay;
                    }
                    if ((seen & 4) == 0) {
                        json.arrivingDisplay = null;
                    } else {
                        json.arrivingDisplay = arrivingDisplay;
                    }
                    if ((seen & 8) == 0) {
                        json.seatsDisplay = null;
                    } else {
                        json.seatsDisplay = seatsDisplay;
                    }
                    if ((seen & 16) == 0) {
                        json.flightDisplay = null;
                    } else {
                        json.flightDisplay = flightDisplay;
                    }
                    if ((seen & 32) == 0) {
                        json.detailRows = EmptyList.INSTANCE;
                    } else {
                        json.detailRows = detailRows;
                    }
                    if ((seen & 64) == 0) {
                        json.airlineIcon = null;
                    } else {
                        json.airlineIcon = airlineIcon;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return json;
                }
                case 0:
                    title = MessagingHelpers2.serializeToString(title, descriptor, compositeDecoder, 0);
                    seen |= 1;
                    continue;
                case 1:
                    departingDisplay = HatchMessageHelpers.readStringField1(departingDisplay, descriptor, compositeDecoder);
                    seen |= 2;
                    continue;
                case 2:
                    arrivingDisplay = HatchMessageHelpers.readStringField2Alt(arrivingDisplay, descriptor, compositeDecoder);
                    seen |= 4;
                    continue;
                case 3:
                    seatsDisplay = MessagingHelpers2.serializeToString(seatsDisplay, descriptor, compositeDecoder, 3);
                    seen |= 8;
                    continue;
                case 4:
                    flightDisplay = MessagingHelpers2.serializeToString(flightDisplay, descriptor, compositeDecoder, 4);
                    seen |= 16;
                    continue;
                case 5:
                    detailRows = HatchBridge.decodeListField(detailRows, descriptor, compositeDecoder, lazySerializers, 5);
                    seen |= 32;
                    continue;
                case 6:
                    airlineIcon = MessagingHelpers2.serializeToString(airlineIcon, descriptor, compositeDecoder, 6);
                    seen |= 64;
                    continue;
                default:
                    // Any index outside 0 to 6 stops decoding with the exception built by
                    // LayoutHelpers.newSized, and endStructure is never reached on that path.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FlightCheckoutSegmentJson json = (FlightCheckoutSegmentJson) obj;
        // the helper yields true, which serves as the index of element 1
        int secondIndex = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = FlightCheckoutSegmentJson.childSerializers;
        // shouldEncodeElementDefault is read once, after beginStructure. Its result decides, for every field below,
        // whether the field is written even when it holds its default.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        // Each nullable string goes through AgO with StringSerializer and is left out entirely
        // when null. On decoding, the absent bit then restores null, so omitting these strings
        // loses nothing.
        if (encodeDefaults || json.title != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, json.title);
        }
        if (encodeDefaults || json.departingDisplay != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, secondIndex, StringSerializer.INSTANCE, json.departingDisplay);
        }
        if (encodeDefaults || json.arrivingDisplay != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, json.arrivingDisplay);
        }
        if (encodeDefaults || json.seatsDisplay != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, json.seatsDisplay);
        }
        if (encodeDefaults || json.flightDisplay != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, json.flightDisplay);
        }
        // The list field is tested with UiHelpers2.isDefaultValue instead of a null check. It is
        // written through AgP rather than AgO, using the serializer from lazy slot 5.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(json.detailRows)) {
            compositeEncoder.encodeSerializableElement(descriptor, 5, MessagingHelpers2.valueAt(lazySerializers, 5), json.detailRows);
        }
        if (encodeDefaults || json.airlineIcon != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, json.airlineIcon);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = FlightCheckoutSegmentJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices: five nullable strings, the list serializer from
        // lazy slot 5, then a nullable string for airline_icon.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), StateUtils.serializerAt(lazySerializers, 5), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
