/*
 * Reads and writes PetSimulationState as a two-element structure: meters at index 0, delegated to
 * MetersSerializer, and a nullable mood at index 1, whose serializer comes from the lazily
 * resolved PetSimulationState.typeSerializers array. Both elements must be present on decode,
 * although mood may arrive as an explicit null. The shared static descriptor fixes the indices
 * that childSerializers, deserialize and serialize all use.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.Meters;
import com.facebook.messaging.gadget.data.model.PetMood;
import com.facebook.messaging.gadget.data.model.PetSimulationState;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PetSimulationStateSerializer implements GeneratedSerializer {
    /**
     * This instance is created before the static block runs, so it can be handed to the descriptor
     * there.
     */
    public static final PetSimulationStateSerializer INSTANCE = new PetSimulationStateSerializer(0);

    public static final SerialDescriptor descriptor;

    static {
        PluginDescriptor entry = LayoutHelpers.newNamedEntry("com.facebook.messaging.gadget.data.model.PetSimulationState", INSTANCE, 2);
        entry.element("meters");
        entry.element("mood");
        descriptor = entry;
    }

    public PetSimulationStateSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Built from MetersSerializer for element 0 and from the lazy array for the mood slot, so
        // the result stays aligned with the descriptor indices.
        LazyValue[] lazies = PetSimulationState.typeSerializers;
        return HatchBridge.createSlots2FromArray(MetersSerializer.INSTANCE, lazies);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        GsonHelpers.checkVersion(decoder, 0);
        SerialDescriptor desc = getDescriptor();
        boolean reading = true;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Fetched once, and its entry for position 1 supplies the serializer for the nullable mood
        // element.
        LazyValue[] lazies = PetSimulationState.typeSerializers;
        PetMood mood = null;
        Meters meters = null;
        // Bit 1 marks meters and bit 2 marks mood. A decoded null mood still sets bit 2, so null
        // is accepted while a missing element is not.
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw LayoutHelpers.newSized(index);
                    } else {
                        mood = (PetMood) StateUtils.decodeNullableElement(mood, desc, composite, lazies, 1);
                        seen |= 2;
                    }
                } else {
                    // The meters read so far is passed as the previous value, null on first sight,
                    // so a repeated meters element is decoded against the earlier one.
                    meters = (Meters) composite.decodeSerializableElement(desc, 0, MetersSerializer.INSTANCE, meters);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // both elements are required
        if (3 != (seen & 3)) {
            // Example: input with only mood gives seen = 2, and 2 & 3 = 2 is not 3, so meters is
            // reported missing.
            LayoutHelpers2.throwMissingFields(desc, seen, 3);
            throw ExceptionFactory.createAndThrow();
        } else {
            PetSimulationState state = new PetSimulationState();
            state.meters = meters;
            state.mood = mood;
            // The volatile write keeps the two field stores from being reordered past it before
            // the state is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PetSimulationState value = (PetSimulationState) obj;
        // index of the second element
        int second = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        LazyValue[] lazies = PetSimulationState.typeSerializers;

        // meters always goes through MetersSerializer, so its three required ints are written as a
        // nested structure.
        composite.encodeSerializableElement(desc, 0, MetersSerializer.INSTANCE, value.meters);

        KSerializer moodSerializer = MessagingHelpers2.valueAt(lazies, second);
        composite.encodeNullableSerializableElement(desc, second, moodSerializer, value.mood);

        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return StackLayoutHelpers2.EMPTY;
    }

    public PetSimulationStateSerializer(int unused) {
    }
}
