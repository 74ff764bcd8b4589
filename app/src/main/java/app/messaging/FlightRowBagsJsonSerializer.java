/*
 * Converts FlightRowBagsJson using the same logic as FlightRowBagsSerializer. It handles two
 * nullable Long counts, tracked by bits 1 and 2 of seenFields while decoding; each is set to null
 * when absent and written only when it is non-null or when shouldEncodeElementDefault returns true. The difference is
 * the name of element 0, which is carry_on here while the Java field stays carryOn. Decoding
 * switches on indexes, so the decoder resolves the key spelling from the descriptor before this
 * code sees it.
 */
package app.messaging;

import com.meta.hatch.model.FlightRowBagsJson;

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
public final class FlightRowBagsJsonSerializer implements GeneratedSerializer {
    public static final FlightRowBagsJsonSerializer INSTANCE = new FlightRowBagsJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public FlightRowBagsJsonSerializer() {}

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
        // seenFields accumulates with OR: 1 for carry_on, 2 for checked, and 3 when both have
        // arrived.
        int seenFields = 0;
        Long checked = null;
        Long carryOn = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // Index 0 is the carry_on key; decodeLongField receives the previous value,
                    // the descriptor, the open decoder and the index.
                    carryOn = HatchChatUtils.decodeLongField(carryOn, serialDescriptor, beginStructure, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex != 1) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                } else {
                    checked = HatchChatUtils.decodeLongField(checked, serialDescriptor, beginStructure, 1);
                    seenFields |= 2;
                }
            } else {
                // Reached when decodeElementIndex returns -1; the structure is closed before the
                // object is built and returned.
                beginStructure.endStructure(serialDescriptor);
                FlightRowBagsJson flightRowBagsJson = new FlightRowBagsJson(0);
                // For example, input with only carry_on gives seenFields 1, so carryOn keeps its
                // value and checked is set to null.
                if ((seenFields & 1) == 0) {
                    flightRowBagsJson.carryOn = null;
                } else {
                    flightRowBagsJson.carryOn = carryOn;
                }
                if ((seenFields & 2) == 0) {
                    flightRowBagsJson.checked = null;
                } else {
                    flightRowBagsJson.checked = checked;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return flightRowBagsJson;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FlightRowBagsJson flightRowBagsJson = (FlightRowBagsJson) obj;
        int checkedIndex = EncoderChecks.checkArguments(encoder, flightRowBagsJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Read only once, so carry_on and checked are filtered by the same answer.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (shouldEncodeElementDefault || flightRowBagsJson.carryOn != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, flightRowBagsJson.carryOn);
        }
        // A null checked with the flag false writes no checked key; a non-null checked is always
        // written.
        if (shouldEncodeElementDefault || flightRowBagsJson.checked != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, checkedIndex, LongSerializer.INSTANCE, flightRowBagsJson.checked);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The 2 matches the two registered elements; keeping carry_on first ties it to index 0,
        // which is the index deserialize reads into carryOn.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.model.FlightRowBagsJson", INSTANCE, 2);
        newNamedEntry.addRequiredElement("carry_on");
        newNamedEntry.addRequiredElement("checked");
        descriptor = newNamedEntry;
    }

    // Used to build the shared INSTANCE.
    public FlightRowBagsJsonSerializer(int tag) {}
}
