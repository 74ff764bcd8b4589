/*
 * Converts SrcErrorResponse to and from a structure with a required string message at index 0 and
 * an optional nullable string error at index 1. Decoding fails only when message is absent. Error
 * is copied into the response only if it appeared in the input. On output, message is always
 * written and error may be skipped. The layout and control flow mirror the identity validation
 * result serializer, with different element names.
 */
package app.messaging;


import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcErrorResponse;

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
public final class SrcErrorResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SrcErrorResponseSerializer INSTANCE = new SrcErrorResponseSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Two elements; message is required and error is optional, so their indices are 0 and 1.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcErrorResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("message");
        pluginGeneratedSerialDescriptor.addOptionalElement("error");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public SrcErrorResponseSerializer() {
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
        // Tracks elements seen: 1 for message, 2 for error.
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
                // Nullable read, so input may carry error as an explicit null.
                str2 = Arrow_OpticsKt.readStringFromSerial(str2, descriptor2, beginStructure, 1);
                i |= 2;
                continue;
            }
            str = beginStructure.decodeStringElement(descriptor2, 0);
            i |= 1;
        }
        beginStructure.endStructure(descriptor2);
        // Mask 1 checks only message; for example, i = 2 (error alone) fails because 2 & 1 is 0.
        if (1 != (i & 1)) {
            MissingFieldThrower.throwMissingFields(descriptor2, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        SrcErrorResponse response = new SrcErrorResponse();
        response.message = str;
        // When error is absent, the response keeps the field value set by its own constructor.
        if ((i & 2) != 0) {
            response.error = str2;
        }
        // Orders the field writes before the response is returned, by way of a volatile store.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return response;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        SrcErrorResponse value = (SrcErrorResponse) o;
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // the optional error is only written when it is set or defaults are encoded
        if (StringElementWriter.writeAndCheckDefault(value.message, descriptor2, beginStructure) || value.error != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(descriptor2, i, stringSerializer, value.error);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SrcErrorResponseSerializer(int i) {
    }
}
