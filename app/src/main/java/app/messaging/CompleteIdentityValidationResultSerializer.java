/*
 * Converts CompleteIdentityValidationResult to and from a two-element structure of strings.
 * Element 0, idToken, is required. Element 1, recognitionToken, is optional and nullable. Decoding
 * checks only the idToken bit. On output, recognitionToken may be left out entirely, so readers
 * must tolerate its absence. The descriptor holds the required and optional flags that decide when
 * each element must be present.
 */
package app.messaging;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CompleteIdentityValidationResultSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final CompleteIdentityValidationResultSerializer INSTANCE = new CompleteIdentityValidationResultSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Two slots; idToken is added as required and recognitionToken as optional, fixing indices
        // 0 and 1.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcCompleteIdentityValidationSuccessResponse.CompleteIdentityValidationResult", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("idToken");
        pluginGeneratedSerialDescriptor.addOptionalElement("recognitionToken");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public CompleteIdentityValidationResultSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.stringSerializerPair();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        // Bit value 1 means idToken was read, and 2 means recognitionToken was read.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                // Index 1 goes through NullableStringReader, so an explicit null in the input is
                // accepted.
                str2 = Arrow_OpticsKt.readStringFromSerial(str2, descriptor2, beginStructure, 1);
                i |= 2;
                continue;
            }
            str = beginStructure.decodeStringElement(descriptor2, 0);
            i |= 1;
        }
        beginStructure.endStructure(descriptor2);
        // Only bit 1 is mandatory; input with just recognitionToken gives i = 2, and 2 & 1 = 0, so
        // idToken is reported missing.
        if (1 != (i & 1)) {
            MissingFieldThrower.throwMissingFields(descriptor2, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        CompleteIdentityValidationResult result = new CompleteIdentityValidationResult();
        result.idToken = str;
        // recognitionToken is assigned only when it was in the input; otherwise the field keeps
        // whatever the model itself sets.
        if ((i & 2) != 0) {
            result.recognitionToken = str2;
        }
        // Volatile write after the field stores, ordering them before the result is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        CompleteIdentityValidationResult value = (CompleteIdentityValidationResult) o;
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // the optional token is only written when it is set or defaults are encoded
        if (StringElementWriter.writeAndCheckDefault(value.idToken, descriptor2, beginStructure) || value.recognitionToken != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(descriptor2, i, stringSerializer, value.recognitionToken);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public CompleteIdentityValidationResultSerializer(int i) {
    }
}
