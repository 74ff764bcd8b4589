/*
 * Converts StoredNudgeStamp to and from a two-element structure: a string t read into name and a
 * long n read into count, both required. deserialize collects the elements in whatever order the
 * decoder yields them, checks that both arrived, and only then builds the stamp. serialize always
 * writes both. The descriptor built in the static block is shared by every method and defines
 * element indices 0 and 1.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class StoredNudgeStampSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in order, so this instance is ready when the descriptor is built
     * below.
     */
    public static final StoredNudgeStampSerializer INSTANCE = new StoredNudgeStampSerializer(0);

    public static final SerialDescriptor descriptor;

    static {
        PluginDescriptor entry = LayoutHelpers.newNamedEntry("com.facebook.messaging.gadget.repository.nudge.GadgetPetLastNudgePrefs.StoredNudgeStamp",
                INSTANCE, 2);
        entry.element("t");
        entry.element("n");
        descriptor = entry;
    }

    public StoredNudgeStampSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 is the string serializer for t and slot 1 the long serializer for n, in
        // descriptor order.
        KSerializer[] serializers = new KSerializer[2];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = LongSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        GsonHelpers.checkVersion(decoder, 0);
        SerialDescriptor desc = getDescriptor();
        boolean reading = true;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String name = null;
        // count starts at 0 but is only used after seen proves that n was read.
        long count = 0L;
        // Bit 1 marks t and bit 2 marks n.
        int seen = 0;
        while (reading) {
            // -1 ends the loop, and any index above 1 throws.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw LayoutHelpers.newSized(index);
                    } else {
                        count = composite.decodeLongElement(desc, 1);
                        seen |= 2;
                    }
                } else {
                    name = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // both elements are required
        if (3 != (seen & 3)) {
            // Example: input with only n gives seen = 2, and 2 & 3 = 2, so t is reported missing
            // and no stamp is built.
            LayoutHelpers2.throwMissingFields(desc, seen, 3);
            throw ExceptionFactory.createAndThrow();
        } else {
            StoredNudgeStamp stamp = new StoredNudgeStamp();
            stamp.name = name;
            stamp.count = count;
            // The volatile write keeps the two field stores from being reordered past it before
            // the stamp is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return stamp;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StoredNudgeStamp value = (StoredNudgeStamp) obj;
        // index of the second element
        int second = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);

        // There are no optional elements here, so neither write depends on
        // shouldEncodeElementDefault.
        composite.encodeStringElement(desc, 0, value.name);

        composite.encodeLongElement(desc, second, value.count);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return StackLayoutHelpers2.EMPTY;
    }

    public StoredNudgeStampSerializer(int unused) {
    }
}
