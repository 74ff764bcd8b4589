/*
 * Converts SavedOptions objects to and from a four-element structure: savedAtMs, options,
 * isCloseFriendsOutdated and placesAfter, at indices 0 to 3. The first three are required.
 * placesAfter is optional: when it is absent on decode it is replaced by an empty map from
 * MapFactory2, and on encode it is left out when shouldEncodeElementDefault is false and Preconditions2.isDefault
 * accepts the map. The serializers for options and placesAfter come from
 * AudienceOptions2.$childSerializers at slots 1 and 3.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SavedOptionsSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    public static final SavedOptionsSerializer INSTANCE;

    public SavedOptionsSerializer() {
    }

    public SavedOptionsSerializer(int i) {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LazyValue4[] kSerializerArr = AudienceOptions2.$childSerializers;
        // Slot order follows the descriptor, and slot 3 is read from the shared array by
        // StateUtils.serializerAt.
        return new KSerializer[]{LongSerializer.INSTANCE, StateUtils.serializerAt(kSerializerArr, 1), BooleanSerializer.INSTANCE, StateUtils.serializerAt(kSerializerArr, 3)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterNotNull(decoder, 0);
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        LazyValue4[] kSerializerArr = AudienceOptions2.$childSerializers;
        // Bit i marks element i as decoded; only the values 1, 2 and 4 (mask 7) are required.
        int initData = 0;
        long longFieldAt = 0;
        Map mapField = null;
        List listField = null;
        boolean booleanFieldAt = false;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 ends the loop; among the nested branches below, index 0 is handled last, in the
            // outermost else.
            if (decodeElementIndex == -1) {
                beginStructure.endStructure(descriptor);
                // Input holding everything but placesAfter gives initData 7 and passes, while
                // input missing isCloseFriendsOutdated gives 3, and 3 & 7 = 3 fails.
                if (7 != (initData & 7)) {
                    MissingFieldHelper.throwMissingFields(descriptor, initData, 7);
                    // Keeps this branch from reaching construction if the helper returns.
                    throw ExceptionFactory.createAndThrow();
                }
                AudienceOptions2 value = new AudienceOptions2();
                value.timestamp = longFieldAt;
                value.audienceIds = listField;
                value.enabled = booleanFieldAt;
                // Bit 8 clear means placesAfter was absent, so the field gets an empty map instead
                // of null. With initData 7 this branch runs; with 15 the decoded map is kept.
                if ((initData & 8) == 0) {
                    mapField = MapFactory2.emptyMap();
                }
                value.options = mapField;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return value;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            // Any index other than 0 to 3 ends decoding with the exception built
                            // by newSized.
                            throw LayoutHelpers.newSized(decodeElementIndex);
                        }
                        // The result is cast to Map, and the current value is passed in as well.
                        mapField = (Map) StateUtils.decodeNullableElement(mapField, descriptor, beginStructure, kSerializerArr, 3);
                        initData |= 8;
                    } else {
                        booleanFieldAt = beginStructure.decodeBooleanElement(descriptor, 2);
                        initData |= 4;
                    }
                } else {
                    listField = HatchBridge.decodeListSlot(listField, descriptor, beginStructure, kSerializerArr, 1);
                    initData |= 2;
                }
            } else {
                longFieldAt = beginStructure.decodeLongElement(descriptor, 0);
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
        AudienceOptions2 value2 = (AudienceOptions2) value;
        int elementIndex = EncoderChecks.checkArguments(encoder, value2) ? 1 : 0;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        LazyValue4[] kSerializerArr = AudienceOptions2.$childSerializers;
        beginStructure.encodeLongElement(descriptor, 0, value2.timestamp);
        beginStructure.encodeSerializableElement(descriptor, elementIndex, StateUtils.serializerAt(kSerializerArr, elementIndex), value2.audienceIds);
        beginStructure.encodeBooleanElement(descriptor, 2, value2.enabled);
        // shouldEncodeElementDefault forces the write; otherwise placesAfter is omitted when isDefault returns true,
        // and decoding then restores an empty map for it.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Preconditions2.isDefault(value2.options)) {
            beginStructure.encodeSerializableElement(descriptor, 3, StateUtils.serializerAt(kSerializerArr, 3), value2.options);
        }
        beginStructure.endStructure(descriptor);
    }

    static {
        SavedOptionsSerializer savedOptionsSerializer = new SavedOptionsSerializer(0);
        INSTANCE = savedOptionsSerializer;
        KeyWriter jsonBuilder = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.creation.audiencedial.dial.source.MsgrQuicksnapAudienceOptionLastDrawnStore.SavedOptions", savedOptionsSerializer, 4);
        jsonBuilder.add("savedAtMs");
        jsonBuilder.add("options");
        jsonBuilder.add("isCloseFriendsOutdated");
        // Added with addOptional, matching the decoder, which leaves bit 8 out of the required
        // mask 7.
        jsonBuilder.addOptional("placesAfter");
        descriptor = jsonBuilder;
    }
}
