/*
 * Converts HatchOnboardingIdentityPayloadJson, made of three list elements (assistant_names, vibes
 * and avatars), to and from kotlinx.serialization. Each list is decoded by
 * HatchBridge.decodeListSlot using the matching slot of the model's childSerializers array, and
 * the loop records in flags which indices appeared. After endStructure, missing lists get a
 * fallback instead of null: tags and avatarOptions fall back to EmptyList.INSTANCE, and accountIds takes
 * what HatchChatUtils.emptyListIfEven returns. serialize writes a list only when
 * UiHelpers2.isDefaultValue reports that it is not the default, or when shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.onboarding.HatchOnboardingIdentityPayloadJson;

import java.util.List;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchOnboardingIdentityPayloadJsonSerializer implements GeneratedSerializer {

    public static final HatchOnboardingIdentityPayloadJsonSerializer INSTANCE = new HatchOnboardingIdentityPayloadJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor descriptor;
        // The count 3 matches the three names below. Their order gives element indices 0, 1 and 2,
        // which deserialize and serialize use directly.
        descriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.onboarding.HatchOnboardingIdentityPayloadJson", INSTANCE, 3);

        descriptor.addElement("assistant_names", true);
        descriptor.addElement("vibes", true);
        descriptor.addElement("avatars", true);
        DESCRIPTOR = descriptor;
    }

    public HatchOnboardingIdentityPayloadJsonSerializer() {}

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = HatchOnboardingIdentityPayloadJson.childSerializers;
        // Slots 0 and 1 come from getFirstValue and serializerAt applied to the model's array, and
        // the whole array is passed as well. The result therefore depends on the same array order
        // that deserialize indexes.
        return HatchBridge.buildSerializerArray(HatchMessageHelpers.getFirstValue(serializers), StateUtils.serializerAt(serializers, 1), serializers);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int flags;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Shared by all three cases: slot i of the array decodes element i.
        Lazy[] serializers = HatchOnboardingIdentityPayloadJson.childSerializers;
        List<String> accountIds = null;
        List<String> tags = null;
        List<String> avatarOptions = null;
        // Each set bit of flags marks an element that was read.
        flags = 0;
        while (true) {
            int decoded = compositeDecoder.decodeElementIndex(descriptor);
            if (decoded == -1) {
                break;
            }
            switch (decoded) {
                case 0:
                    // The current list is passed in with its slot index, so a key that appears
                    // twice reaches the helper with the earlier result.
                    accountIds = HatchBridge.decodeListSlot(accountIds, descriptor, compositeDecoder, serializers, 0);
                    flags |= 0x1;
                    break;
                case 1:
                    tags = HatchBridge.decodeListSlot(tags, descriptor, compositeDecoder, serializers, 1);
                    flags |= 0x2;
                    break;
                case 2:
                    avatarOptions = HatchBridge.decodeListSlot(avatarOptions, descriptor, compositeDecoder, serializers, 2);
                    flags |= 0x4;
                    break;
                default:
                    throw LayoutHelpers.newSized(decoded);
            }
        }
        compositeDecoder.endStructure(descriptor);
        HatchOnboardingIdentityPayloadJson json = new HatchOnboardingIdentityPayloadJson(0);
        // accountIds is resolved by passing the raw flags value to HatchChatUtils.emptyListIfEven.
        // The other two lists test their own bit here instead.
        json.accountIds = HatchChatUtils.emptyListIfEven(accountIds, flags);
        // Example: a payload containing only vibes gives flags = 0x2. tags takes the decoded list,
        // and avatarOptions takes EmptyList.INSTANCE.
        if ((flags & 0x2) == 0) {
            json.tags = EmptyList.INSTANCE;
        } else {
            json.tags = tags;
        }
        if ((flags & 0x4) == 0) {
            json.avatarOptions = EmptyList.INSTANCE;
        } else {
            json.avatarOptions = avatarOptions;
        }
        // Volatile write after the three field stores, placed just before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        HatchOnboardingIdentityPayloadJson value = (HatchOnboardingIdentityPayloadJson) obj;
        // Element index used for the second field.
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor localDescriptor = DESCRIPTOR;
        CompositeEncoder localOutput = encoder.beginStructure(localDescriptor);
        Lazy[] serializerSet = HatchOnboardingIdentityPayloadJson.childSerializers;
        boolean shouldEncodeDefault = localOutput.shouldEncodeElementDefault(localDescriptor, 0);
        // A list is written when shouldEncodeElementDefault returns true or when it is not the default. Each list fetches
        // its serializer from the same slot index it is written under.
        if (shouldEncodeDefault || !UiHelpers2.isDefaultValue(value.accountIds)) {
            KSerializer accountIdsSerializer = MessagingHelpers2.valueAt(serializerSet, 0);
            localOutput.encodeSerializableElement(localDescriptor, 0, accountIdsSerializer, value.accountIds);
        }
        if (shouldEncodeDefault || !UiHelpers2.isDefaultValue(value.tags)) {
            KSerializer tagsSerializer = MessagingHelpers2.valueAt(serializerSet, index);
            localOutput.encodeSerializableElement(localDescriptor, index, tagsSerializer, value.tags);
        }
        if (shouldEncodeDefault || !UiHelpers2.isDefaultValue(value.avatarOptions)) {
            KSerializer avatarOptionsSerializer = MessagingHelpers2.valueAt(serializerSet, 2);
            localOutput.encodeSerializableElement(localDescriptor, 2, avatarOptionsSerializer, value.avatarOptions);
        }
        // Closes the structure after all three lists have been considered.
        localOutput.endStructure(localDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchOnboardingIdentityPayloadJsonSerializer(int unused) {}
}
