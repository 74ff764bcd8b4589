/*
 * Converts SrcProfile, a four-element structure, to and from kotlinx.serialization. Element 0 is
 * the required maskedConsumer, a MaskedConsumerModel. Elements 1 and 2 are the required lists
 * maskedCards and maskedShippingAddresses, whose serializers come from slots 1 and 2 of
 * SrcProfile.serializers. Element 3 is authorization, an optional nullable string. Decoding needs
 * the first three elements, and encoding writes them in index order, then authorization only when
 * needed.
 */
package app.messaging;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerModel;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SrcProfileSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SrcProfileSerializer INSTANCE = new SrcProfileSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Four slots; the first three are added as required and authorization as optional, fixing
        // indices 0 through 3.
        DeltaTracker pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcGetProfileSuccessResponse.SrcProfile", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("maskedConsumer");
        pluginGeneratedSerialDescriptor.addElement("maskedCards");
        pluginGeneratedSerialDescriptor.addElement("maskedShippingAddresses");
        pluginGeneratedSerialDescriptor.addOptionalElement("authorization");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public SrcProfileSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 1 and 2 of the lazy array hold the two list serializers; deserialize and serialize
        // use the same slots.
        LazyValue[] lazyValueArr = SrcProfile.serializers;
        MaskedConsumerModelSerializer maskedConsumerModelSerializer = MaskedConsumerModelSerializer.INSTANCE;
        KSerializer serializerAt = BooleanUtils3.serializerAt(lazyValueArr, 1);
        KSerializer serializerAt2 = BooleanUtils3.serializerAt(lazyValueArr, 2);
        return HatchChatUtils.quadWithSerializers(StringSerializer.INSTANCE, maskedConsumerModelSerializer, serializerAt, serializerAt2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = SrcProfile.serializers;
        MaskedConsumerModel maskedConsumerModel = null;
        List list = null;
        List list2 = null;
        String str = null;
        // Bits 1, 2 and 4 mark the required elements 0, 1 and 2; bit 8 marks authorization.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            // Indices above 3 are rejected with the exception built by
                            // LayoutHelpers.newSized.
                            throw LayoutHelpers.newSized(decodeElementIndex);
                        }
                        // authorization is read as a nullable string, so an explicit null is
                        // accepted.
                        str = Arrow_OpticsKt.readStringFromSerial(str, descriptor2, beginStructure, 3);
                        i |= 8;
                        continue;
                    }
                    // maskedShippingAddresses is decoded with the slot-2 list serializer, passing
                    // any earlier value.
                    list2 = HatchBridge.decodeListSlot(list2, descriptor2, beginStructure, lazyValueArr, 2);
                    i |= 4;
                    continue;
                }
                // maskedCards is decoded with the slot-1 list serializer.
                list = HatchBridge.decodeListSlot(list, descriptor2, beginStructure, lazyValueArr, 1);
                i |= 2;
                continue;
            }
            // maskedConsumer is a non-nullable nested read through MaskedConsumerModelSerializer.
            maskedConsumerModel = (MaskedConsumerModel) beginStructure.decodeSerializableElement(descriptor2, 0, MaskedConsumerModelSerializer.INSTANCE, maskedConsumerModel);
            i |= 1;
        }
        beginStructure.endStructure(descriptor2);
        // Only the low three bits matter: input missing maskedCards gives i = 1 | 4 | 8 = 13, and
        // 13 & 7 = 5, not 7, so maskedCards is reported missing while authorization is ignored.
        if (7 != (i & 7)) {
            MissingFieldThrower.throwMissingFields(descriptor2, i, 7);
            throw UnreachableCode.createAndThrow();
        }
        SrcProfile profile = new SrcProfile();
        profile.maskedConsumer = maskedConsumerModel;
        profile.maskedCards = list;
        profile.maskedShippingAddresses = list2;
        // authorization is copied only when present, so an absent value keeps the model's own
        // field value.
        if ((i & 8) != 0) {
            profile.authorization = str;
        }
        // Volatile write after all field stores, ordering them before the profile is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return profile;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        SrcProfile value = (SrcProfile) o;
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        BooleanDecoder beginStructure = encoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = SrcProfile.serializers;
        MaskedConsumerModelSerializer maskedConsumerModelSerializer = MaskedConsumerModelSerializer.INSTANCE;
        // maskedConsumer is written first, at index 0.
        beginStructure.encodeSerializableElement(descriptor2, 0, maskedConsumerModelSerializer, value.maskedConsumer);
        ElementStrategy cardsStrategy = StateUtils.serializerAt(lazyValueArr, i);
        beginStructure.encodeSerializableElement(value.maskedCards, cardsStrategy, descriptor2, i);
        ElementStrategy addressesStrategy = StateUtils.serializerAt(lazyValueArr, 2);
        // maskedShippingAddresses is written at index 2 with the slot-2 list serializer.
        beginStructure.encodeSerializableElement(descriptor2, 2, addressesStrategy, value.maskedShippingAddresses);
        // the optional authorization is skipped when null unless defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.authorization != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, value.authorization);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SrcProfileSerializer(int i) {
    }
}
