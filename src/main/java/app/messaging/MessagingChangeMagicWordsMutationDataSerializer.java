/*
 * Converts MessagingChangeMagicWordsMutationData to and from five indexed elements: a thread id
 * string, a map (slot 1), a list (slot 2), another map (slot 3) and a trailing string. Decoding
 * requires elements 0, 1 and 2. A missing element 3 becomes an empty map and a missing element 4
 * becomes StringTable.get(29). serialize always writes the first three elements and writes the
 * last two only when they differ from those defaults or defaults are requested. Serializers for
 * the collection elements come from the data class's $childSerializers array, and each is looked
 * up by the element's index.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeMagicWordsMutationData;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Stateless singleton; its only shared state is the static descriptor.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingChangeMagicWordsMutationDataSerializer implements GeneratedSerializer {
    public static final MessagingChangeMagicWordsMutationDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        MessagingChangeMagicWordsMutationDataSerializer messagingChangeMagicWordsMutationDataSerializer = new MessagingChangeMagicWordsMutationDataSerializer(0);
        INSTANCE = messagingChangeMagicWordsMutationDataSerializer;
        // The count 5 must match the five indexes 0 to 4 used in deserialize and serialize and the
        // five-slot childSerializers array.
        KeyWriter keyWriter = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeMagicWordsMutationData", messagingChangeMagicWordsMutationDataSerializer, 5);
        keyWriter.addName("magicWords");
        keyWriter.addName("magicWordsToRemove");
        keyWriter.addOptionalName("extras");
        keyWriter.addOptionalName("type");
        descriptor = keyWriter;
    }

    public MessagingChangeMagicWordsMutationDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Entry n serializes element n. Entries 1 to 3 come from $childSerializers, with entry 1
        // wrapped as a nullable map and entries 2 and 3 taken by fixed slot.
        KSerializer[] serializerArr = new KSerializer[5];
        LazyValue4[] lazyValue4Arr = MessagingChangeMagicWordsMutationData.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[0] = stringSerializer;
        serializerArr[1] = StateUtils.nullableMapSerializer(lazyValue4Arr, 1);
        serializerArr[2] = StateUtils.serializerAt(lazyValue4Arr, 2);
        serializerArr[3] = HatchMessageHelpers.getFourthValue(lazyValue4Arr);
        serializerArr[4] = stringSerializer;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = MessagingChangeMagicWordsMutationData.$childSerializers;
        String threadId = null;
        Map wordEffects = null;
        List wordReplacements = null;
        Map magicWords = null;
        String actorId = null;
        // Bit n is set once element n has been read
        int presentFields = 0;
        // Reads element indexes until -1; values are kept by index, so wire order does not matter.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                threadId = compositeDecoder.decodeStringElement(descriptor2, 0);
                presentFields |= 1;
            } else if (index == 1) {
                wordEffects = (Map) StateUtils.decodeNullableList(wordEffects, descriptor2, compositeDecoder, lazyValue4Arr, 1);
                presentFields |= 2;
            } else if (index == 2) {
                // The list is decoded through $childSerializers slot 2, and the previous value is
                // passed in, as with the map elements.
                wordReplacements = HatchBridge.decodeListField(wordReplacements, descriptor2, compositeDecoder, lazyValue4Arr, 2);
                presentFields |= 4;
            } else if (index == 3) {
                magicWords = (Map) StateUtils.decodeNullableList(magicWords, descriptor2, compositeDecoder, lazyValue4Arr, 3);
                presentFields |= 8;
            } else if (index == 4) {
                actorId = compositeDecoder.decodeStringElement(descriptor2, 4);
                presentFields |= 16;
            } else {
                // Indexes above 4 or otherwise unknown abort decoding.
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Mask 7 covers bits 1, 2 and 4, for elements 0 to 2. For example, presentFields 11
        // (binary 01011) gives 11 & 7 = 3, so element 2 is missing and the object is not built.
        if (7 == (presentFields & 7)) {
            MessagingChangeMagicWordsMutationData magicWordsMutationData = new MessagingChangeMagicWordsMutationData();
            magicWordsMutationData.threadId = threadId;
            // Elements 1 and 2 have no default, so their decoded values are copied directly; the
            // check above has already shown that both arrived.
            magicWordsMutationData.wordEffects = wordEffects;
            magicWordsMutationData.wordReplacements = wordReplacements;
            // Absence of element 3 gives an empty map and absence of element 4 gives
            // StringTable.get(29); these match the tests serialize uses to skip them.
            magicWordsMutationData.magicWords = (presentFields & 8) == 0 ? MapFactory2.emptyMap() : magicWords;
            magicWordsMutationData.actorId = (presentFields & 16) == 0 ? StringTable.get(29) : actorId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return magicWordsMutationData;
        }
        // The mask 7 names the required elements for the error; the throw below only ends the
        // method for the compiler.
        MissingFieldThrower.throwMissingFields(descriptor2, presentFields, 7);
        throw NothingValueExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingChangeMagicWordsMutationData data = (MessagingChangeMagicWordsMutationData) obj;
        // Element index of the second field, taken from the check result
        int elementIndex = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        LazyValue4[] lazyValue4Arr = MessagingChangeMagicWordsMutationData.$childSerializers;
        compositeEncoder.encodeStringElement(descriptor2, 0, data.threadId);
        compositeEncoder.encodeSerializableElement(descriptor2, elementIndex, MessagingHelpers2.valueAt(lazyValue4Arr, elementIndex), data.wordEffects);
        compositeEncoder.encodeSerializableElement(descriptor2, 2, MessagingHelpers2.valueAt(lazyValue4Arr, 2), data.wordReplacements);
        // Read once so that both optional elements follow the same policy.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor2, 0);
        // An empty magicWords map is skipped when defaults are off; decode then rebuilds it as an
        // empty map because bit 8 stays clear.
        if (encodeDefaults || !Preconditions2.isEmpty(data.magicWords)) {
            compositeEncoder.encodeSerializableElement(descriptor2, 3, MessagingHelpers2.valueAt(lazyValue4Arr, 3), data.magicWords);
        }
        if (encodeDefaults || !StringTable.get(29).equals(data.actorId)) {
            compositeEncoder.encodeStringElement(descriptor2, 4, data.actorId);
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

    public MessagingChangeMagicWordsMutationDataSerializer(int i) {}
}
