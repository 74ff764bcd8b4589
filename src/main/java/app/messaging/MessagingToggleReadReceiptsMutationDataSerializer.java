/*
 * Converts MessagingToggleReadReceiptsMutationData to and from a kotlinx.serialization encoder or
 * decoder as four indexed elements: a thread id string, a boolean flag, a map handled by slot 2 of
 * the data class's child serializers, and a trailing string. deserialize reads elements in
 * whatever order the decoder reports them and marks each one in a bitmask. It then requires
 * elements 0 and 1 and fills the other two with defaults. serialize always writes the first two
 * elements and leaves out the last two when they hold those same defaults, unless the encoder asks
 * for defaults. All calls share the static descriptor and INSTANCE.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingToggleReadReceiptsMutationData;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Stateless singleton serializer; every method reads only the static descriptor and the data
 * class's $childSerializers array, so one INSTANCE can serve every caller.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingToggleReadReceiptsMutationDataSerializer implements GeneratedSerializer {
    public static final MessagingToggleReadReceiptsMutationDataSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor; deserialize and serialize both
     * pass this same object to every element call, so element indexes stay consistent between
     * reading and writing.
     */
    public static final SerialDescriptor descriptor;

    static {
        MessagingToggleReadReceiptsMutationDataSerializer messagingToggleReadReceiptsMutationDataSerializer = new MessagingToggleReadReceiptsMutationDataSerializer(0);
        INSTANCE = messagingToggleReadReceiptsMutationDataSerializer;
        // The element count 4 given here must match the four indexes handled in deserialize and
        // serialize and the four slots in childSerializers; an index at or above 4 reaching
        // deserialize falls into its throwing branch.
        KeyWriter keyWriter = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingToggleReadReceiptsMutationData", messagingToggleReadReceiptsMutationDataSerializer, 4);
        keyWriter.addName("isReadReceiptsDisabled");
        AppHelpers2.addAnnotationKeys(new ToggleReadReceiptsAnnotation(), keyWriter);
        descriptor = keyWriter;
    }

    public MessagingToggleReadReceiptsMutationDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Slot n holds the serializer for element n, so the order here must follow the index order
        // used in deserialize and serialize: string, boolean, the map serializer from
        // $childSerializers slot 2, then string.
        KSerializer[] serializerArr = new KSerializer[4];
        LazyValue4[] lazyValue4Arr = MessagingToggleReadReceiptsMutationData.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[0] = stringSerializer;
        serializerArr[1] = BooleanSerializer.INSTANCE;
        serializerArr[2] = StateUtils.serializerAt(lazyValue4Arr, 2);
        serializerArr[3] = stringSerializer;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = MessagingToggleReadReceiptsMutationData.$childSerializers;
        String threadId = null;
        Map recipientIds = null;
        String actorId = null;
        // Bit n is set once element n has been read
        int presentFields = 0;
        boolean isReadReceiptsDisabled = false;
        // The decoder hands back element indexes one at a time until it returns -1, so fields may
        // arrive in any order or not at all; the bitmask records which ones really arrived.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                threadId = compositeDecoder.decodeStringElement(descriptor2, 0);
                presentFields |= 1;
            } else if (index == 1) {
                isReadReceiptsDisabled = compositeDecoder.decodeBooleanElement(descriptor2, 1);
                presentFields |= 2;
            } else if (index == 2) {
                recipientIds = (Map) StateUtils.decodeNullableList(recipientIds, descriptor2, compositeDecoder, lazyValue4Arr, 2);
                presentFields |= 4;
            } else if (index == 3) {
                actorId = compositeDecoder.decodeStringElement(descriptor2, 3);
                presentFields |= 8;
            } else {
                // Any index other than 0 to 3 is rejected here rather than skipped, so unknown
                // elements abort the decode.
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Elements 0 and 1 have no default and must both be present. For example, if only threadId
        // arrived, presentFields is 1, 1 & 3 is 1 rather than 3, and the code goes to the
        // missing-field path.
        if (3 == (presentFields & 3)) {
            MessagingToggleReadReceiptsMutationData data = new MessagingToggleReadReceiptsMutationData();
            data.threadId = threadId;
            data.isReadReceiptsDisabled = isReadReceiptsDisabled;
            // An absent map becomes an empty map and an absent actorId becomes
            // StringTable.get(41). serialize compares against these same values, so a field
            // omitted on write comes back with the same value on read.
            data.recipientIds = (presentFields & 4) == 0 ? MapFactory2.emptyMap() : recipientIds;
            data.actorId = (presentFields & 8) == 0 ? StringTable.get(41) : actorId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return data;
        }
        // Receives the mask of required bits (3) so it can report which required elements were
        // absent; the throw after it gives the method an ending that the compiler accepts on every
        // path.
        MissingFieldThrower.throwMissingFields(descriptor2, presentFields, 3);
        throw NothingValueExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingToggleReadReceiptsMutationData data = (MessagingToggleReadReceiptsMutationData) obj;
        // Element index of the second field, taken from the check result
        int elementIndex = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = MessagingToggleReadReceiptsMutationData.$childSerializers;
        compositeEncoder.encodeStringElement(descriptor2, 0, data.threadId);
        compositeEncoder.encodeBooleanElement(descriptor2, elementIndex, data.isReadReceiptsDisabled);
        // Read once and reused for both optional elements, so they are either both forced out or
        // both filtered by their defaults.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor2, 0);
        if (encodeDefaults || !Preconditions2.isEmpty(data.recipientIds)) {
            compositeEncoder.encodeSerializableElement(descriptor2, 2, MessagingHelpers2.valueAt(lazyValue4Arr, 2), data.recipientIds);
        }
        if (encodeDefaults || !StringTable.get(41).equals(data.actorId)) {
            compositeEncoder.encodeStringElement(descriptor2, 3, data.actorId);
        }
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public MessagingToggleReadReceiptsMutationDataSerializer(int i) {}
}
