/*
 * Converts SrcGetProfileSuccessResponse to and from a two-element structure. Element 0 is a
 * required string, type. Element 1 is a required, non-null GetSrcProfileResult handled by
 * GetSrcProfileResultSerializer. The descriptor comes from HatchBridge.messageEventSchema, and
 * deserialize treats its indices 0 and 1 as type and result. Apart from the nested result type,
 * the flow matches SrcCompleteIdentityValidationSuccessResponseSerializer.
 */
package app.messaging;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcGetProfileSuccessResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SrcGetProfileSuccessResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SrcGetProfileSuccessResponseSerializer INSTANCE = new SrcGetProfileSuccessResponseSerializer(0);
    /**
     * Initialized after INSTANCE, which it receives as the owning serializer.
     */
    public static final SerialDescriptor descriptor = HatchBridge.messageEventSchema("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcGetProfileSuccessResponse", SrcGetProfileSuccessResponseSerializer.INSTANCE);

    public SrcGetProfileSuccessResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers in element order: the string for type, then the nested profile result.
        return new KSerializer[]{StringSerializer.INSTANCE, GetSrcProfileResultSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        GetSrcProfileResult getSrcProfileResult = null;
        // Bit value 1 marks type and 2 marks result.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // A -1 index ends decoding once the input has no more elements.
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                // A non-nullable nested read; the earlier value is passed along for repeated
                // elements.
                getSrcProfileResult = (GetSrcProfileResult) beginStructure.decodeSerializableElement(descriptor2, 1, GetSrcProfileResultSerializer.INSTANCE, getSrcProfileResult);
                i |= 2;
                continue;
            }
            str = beginStructure.decodeStringElement(descriptor2, 0);
            i |= 1;
        }
        beginStructure.endStructure(descriptor2);
        // Both elements are mandatory; input with only result gives i = 2, and 2 & 3 = 2, not 3,
        // so type is reported missing.
        if (3 != (i & 3)) {
            MissingFieldThrower.throwMissingFields(descriptor2, i, 3);
            throw UnreachableCode.createAndThrow();
        }
        SrcGetProfileSuccessResponse response = new SrcGetProfileSuccessResponse();
        response.type = str;
        response.result = getSrcProfileResult;
        // Volatile write after the stores, so they are ordered before the response escapes.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return response;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        SrcGetProfileSuccessResponse value = (SrcGetProfileSuccessResponse) o;
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        BooleanDecoder beginStructure = encoder.beginStructure(descriptor2);
        // type goes first at index 0, then the nested result.
        beginStructure.encodeStringElement(value.type, descriptor2, 0);
        GetSrcProfileResultSerializer resultSerializer = GetSrcProfileResultSerializer.INSTANCE;
        beginStructure.encodeSerializableElement(value.result, resultSerializer, descriptor2, i);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SrcGetProfileSuccessResponseSerializer(int i) {
    }
}
