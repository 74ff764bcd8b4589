/*
 * Converts FlightCheckoutStopsJson, an int count plus a nullable display string, to and from a
 * structured encoding. deserialize reads both elements in any order, tracks which arrived in a
 * bitmask, and builds the object with count 0 and display null for anything missing. serialize
 * writes each field only when it differs from that default, unless shouldEncodeElementDefault on the encoder returns
 * true.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.FlightCheckoutStopsJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FlightCheckoutStopsJsonSerializer implements GeneratedSerializer {

    /**
     * Created before the static block so the builder there can be given this instance; the nested
     * stops field in FlightCheckoutSliceJsonSerializer uses this shared object.
     */
    public static final FlightCheckoutStopsJsonSerializer INSTANCE = new FlightCheckoutStopsJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.FlightCheckoutStopsJson", INSTANCE, 2);
        // Registration order fixes the indices: count is element 0 and display is element 1,
        // matching the branches in deserialize.
        builder.addElement("count", true);
        builder.addElement("display", true);
        DESCRIPTOR = builder;
    }

    public FlightCheckoutStopsJsonSerializer() {
    }

    public FlightCheckoutStopsJsonSerializer(int i) {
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
        String display = null;
        int count = 0;
        // bit n is set once element n has been read
        int seen = 0;
        while (true) {
            // -1 means the structure is finished. The nested if chain maps 0 to count, 1 to
            // display and anything else to the exception.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        display = ComposeHelpers.readStringFromSerial(display, descriptor, compositeDecoder, 1);
                        seen |= 2;
                    } else {
                        throw LayoutHelpers.newSized(index);
                    }
                } else {
                    // Read as a primitive int, so count can never be null.
                    count = compositeDecoder.decodeIntElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                compositeDecoder.endStructure(descriptor);
                FlightCheckoutStopsJson json = new FlightCheckoutStopsJson(0);
                // A missing count becomes 0, which is the same value serialize omits. A stored
                // count of 0 and an absent count therefore decode identically: with encodeDefaults
                // false, count 0 is not written and comes back as 0.
                json.count = (seen & 1) == 0 ? 0 : count;
                if ((seen & 2) == 0) {
                    json.display = null;
                } else {
                    json.display = display;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return json;
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FlightCheckoutStopsJson json = (FlightCheckoutStopsJson) obj;
        // the helper yields true, which serves as the index of element 1
        int secondIndex = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        // count is compared with 0 rather than null because it is a primitive.
        if (encodeDefaults || json.count != 0) {
            compositeEncoder.encodeIntElement(descriptor, 0, json.count);
        }
        if (encodeDefaults || json.display != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, secondIndex, StringSerializer.INSTANCE, json.display);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The helper receives the string serializer first and the int serializer second. The array
        // it returns must still list element 0 (count, an int) before element 1 (display).
        return HatchChatUtils.pairWithSerializer(StringSerializer.INSTANCE, intSerializer);
    }
}
