/*
 * Converts KeptLists objects to and from a three-element structure: ownerUserID, copy and
 * remembered, at indices 0 to 2. All three keys are required. copy may carry null, and remembered
 * is a map that is read and written with the serializer at slot 2 of KeptLists.childSerializers.
 * Decoding records the indices it has seen in a bit mask and builds the object only when the mask
 * is complete.
 */
package app.messaging;

import java.util.Map;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class KeptListsSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, since static initializers run in textual order, so
     * newNamedEntry receives a non-null INSTANCE.
     */
    public static final KeptListsSerializer INSTANCE = new KeptListsSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the three add calls below, and their order gives indices 0 to 2.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.creation.audiencedial.dial.source.MsgrQuicksnapKeptDialLists.KeptLists", INSTANCE, 3);
        keyWriter.add("ownerUserID");
        keyWriter.add("copy");
        keyWriter.add("remembered");
        descriptor = keyWriter;
    }

    public KeptListsSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LazySerializer[] kSerializerArr = KeptLists.childSerializers;
        // The result must list serializers in descriptor order: a plain string for index 0, a
        // nullable string for 1, and one drawn from KeptLists.childSerializers for 2.
        return HatchBridge.createSlots3FromArray(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kSerializerArr);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterNotNull(decoder, 0);
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        LazySerializer[] kSerializerArr = KeptLists.childSerializers;
        // Bit i marks element i as decoded, so a complete input gives 1 | 2 | 4 = 7.
        int initData = 0;
        String str = null;
        String str2 = null;
        Map map = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                beginStructure.endStructure(descriptor);
                // Missing "copy" gives 5, and 5 & 7 = 5 fails; a null copy still passes, because
                // its bit is set once the key is read.
                if (7 != (initData & 7)) {
                    MissingFieldHelper.throwMissingFields(descriptor, initData, 7);
                    // Ensures the branch never reaches construction, even if the helper returns.
                    throw ExceptionFactory.createAndThrow();
                }
                KeptLists value = new KeptLists();
                value.ownerUserID = str;
                value.copy = str2;
                value.remembered = map;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return value;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        // Indices other than 0 to 2 end decoding with the exception built by
                        // newSized.
                        throw LayoutHelpers.newSized(decodeElementIndex);
                    }
                    // The decoded value is cast to Map, and the current map is passed in as well.
                    map = (Map) StateUtils.decodeNullableElement(map, descriptor, beginStructure, kSerializerArr, 2);
                    initData |= 4;
                } else {
                    str2 = Arrow_OpticsKt.readStringFromSerial(str2, descriptor, beginStructure, 1);
                    initData |= 2;
                }
            } else {
                str = beginStructure.decodeStringElement(descriptor, 0);
                initData |= 1;
            }
        }
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        KeptLists value2 = (KeptLists) value;
        int elementIndex = EncoderChecks.checkArguments(encoder, value2) ? 1 : 0;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        LazySerializer[] kSerializerArr = KeptLists.childSerializers;
        beginStructure.encodeStringElement(descriptor, 0, value2.ownerUserID);
        beginStructure.encodeNullableSerializableElement(descriptor, elementIndex, StringSerializer.INSTANCE, value2.copy);
        // remembered is written with the same slot-2 serializer that deserialize uses.
        beginStructure.encodeSerializableElement(descriptor, 2, MessagingHelpers2.valueAt(kSerializerArr, 2), value2.remembered);
        beginStructure.endStructure(descriptor);
    }

    public KeptListsSerializer(int i) {
    }
}
