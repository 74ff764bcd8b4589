/*
 * Converts FlightRowBags, which carries two nullable Long counts: carryOn at index 0 and checked
 * at index 1. deserialize records each element in its own bit of seenFields (1 for carryOn, 2 for
 * checked), and after the decoder signals the end it sets every absent field to null rather than
 * throwing. serialize reads shouldEncodeElementDefault once and writes each count only when that flag is set or the
 * count is non-null. The static block registers both element names in index order, and
 * childSerializers returns the Long serializers as a pair.
 */
package app.messaging;

import com.meta.hatch.model.FlightRowBags;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FlightRowBagsSerializer implements GeneratedSerializer {
    public static final FlightRowBagsSerializer INSTANCE = new FlightRowBagsSerializer(0);
    public static final SerialDescriptor descriptor;

    public FlightRowBagsSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.pairWithSerializer(LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder input = decoder;
        Preconditions2.checkNotNullAt(input, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = input.beginStructure(serialDescriptor);
        // Bits are OR-ed, unlike in the single-field serializers, so the order in which elements
        // appear in the input does not matter.
        int seenFields = 0;
        Long checked = null;
        Long carryOn = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The previous carryOn is passed in, so on a repeated carryOn key the helper
                    // has the earlier value available.
                    carryOn = HatchChatUtils.decodeLongField(carryOn, serialDescriptor, beginStructure, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex != 1) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                } else {
                    checked = HatchChatUtils.decodeLongField(checked, serialDescriptor, beginStructure, 1);
                    seenFields |= 2;
                }
            } else {
                // This end branch closes the structure and returns from inside the loop; the only
                // other way out of the loop is the throw above.
                beginStructure.endStructure(serialDescriptor);
                FlightRowBags flightRowBags = new FlightRowBags(0);
                // For example, an input that holds only checked leaves seenFields at 2, so carryOn
                // becomes null and checked keeps its decoded value; an empty input gives
                // seenFields 0 and both fields null.
                if ((seenFields & 1) == 0) {
                    flightRowBags.carryOn = null;
                } else {
                    flightRowBags.carryOn = carryOn;
                }
                if ((seenFields & 2) == 0) {
                    flightRowBags.checked = null;
                } else {
                    flightRowBags.checked = checked;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return flightRowBags;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FlightRowBags flightRowBags = (FlightRowBags) obj;
        int checkedIndex = EncoderChecks.checkArguments(encoder, flightRowBags) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Read once and reused for both fields, so both decisions see the same answer.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // A null count with the flag false writes nothing for that element, so an object with both
        // counts null encodes as an empty structure.
        if (shouldEncodeElementDefault || flightRowBags.carryOn != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, flightRowBags.carryOn);
        }
        if (shouldEncodeElementDefault || flightRowBags.checked != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, checkedIndex, LongSerializer.INSTANCE, flightRowBags.checked);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The element count 2 matches the two addRequiredElement calls, and their order gives
        // carryOn index 0 and checked index 1, the indexes that deserialize switches on.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.model.FlightRowBags", INSTANCE, 2);
        newNamedEntry.addRequiredElement("carryOn");
        newNamedEntry.addRequiredElement("checked");
        descriptor = newNamedEntry;
    }

    // Used to build the shared INSTANCE.
    public FlightRowBagsSerializer(int tag) {}
}
