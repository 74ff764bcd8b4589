/*
 * Converts Meters objects to and from a kotlinx.serialization structure of three required int
 * elements, hunger, happiness and energy, at indices 0 to 2. The static descriptor and INSTANCE
 * are built once at class load, and every method reads that same descriptor, so its element order
 * must match childSerializers, the index checks in deserialize and the index arguments in
 * serialize. deserialize rejects input that lacks any of the three elements.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.Meters;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MetersSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so this instance already exists when the static
     * block below passes it to the descriptor.
     */
    public static final MetersSerializer INSTANCE = new MetersSerializer(0);

    public static final SerialDescriptor descriptor;

    static {
        // The count 3 matches the three element names added below, and their order fixes the
        // indices 0, 1 and 2.
        PluginDescriptor entry = LayoutHelpers.newNamedEntry("com.facebook.messaging.gadget.data.model.Meters", INSTANCE, 3);
        entry.element("hunger");
        entry.element("happiness");
        entry.element("energy");
        descriptor = entry;
    }

    public MetersSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i holds the serializer for element i, so all three slots are the same
        // IntSerializer.
        KSerializer[] serializers = new KSerializer[3];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        GsonHelpers.checkVersion(decoder, 0);
        SerialDescriptor desc = getDescriptor();
        boolean reading = true;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int energy = 0;
        int happiness = 0;
        int hunger = 0;
        // Bit i of seen is set once element i is read: hunger sets 1, happiness sets 2 and energy
        // sets 4.
        int seen = 0;
        while (reading) {
            // -1 means the decoder has no more elements, and any index above 2 is unknown and
            // throws.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw LayoutHelpers.newSized(index);
                        } else {
                            // A repeated element overwrites the earlier value, and the OR leaves
                            // its bit set.
                            energy = composite.decodeIntElement(desc, 2);
                            seen |= 4;
                        }
                    } else {
                        happiness = composite.decodeIntElement(desc, 1);
                        seen |= 2;
                    }
                } else {
                    hunger = composite.decodeIntElement(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // all three elements are required
        if (7 != (seen & 7)) {
            // Example: input with only hunger and energy gives seen = 1 | 4 = 5, and 5 & 7 = 5 is
            // not 7, so happiness is reported missing and no Meters is built.
            LayoutHelpers2.throwMissingFields(desc, seen, 7);
            throw ExceptionFactory.createAndThrow();
        } else {
            Meters meters = new Meters();
            meters.hunger = hunger;
            meters.happiness = happiness;
            meters.energy = energy;
            // Writing this volatile field after the field stores keeps them from being reordered
            // past it before the object is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return meters;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Meters value = (Meters) obj;
        // index of the second element
        int second = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = getDescriptor();
        // Elements are written between beginStructure and endStructure, and none is optional, so
        // all three are always emitted.
        CompositeEncoder composite = encoder.beginStructure(desc);

        composite.encodeIntElement(desc, 0, value.hunger);

        composite.encodeIntElement(desc, second, value.happiness);

        composite.encodeIntElement(desc, 2, value.energy);

        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return StackLayoutHelpers2.EMPTY;
    }

    public MetersSerializer(int unused) {
    }
}
