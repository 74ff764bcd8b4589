/*
 * Handles a request model that has a single required element named requestedValidationChannelId,
 * which is stored in and read from the model's email field. deserialize loops over the decoded
 * indices, accepts only index 0, and builds the model once that element has been seen. serialize
 * runs its precondition checks on the encoder and the value, then writes email through
 * StringSerializer under a static descriptor with one slot.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitiateIdentityValidationRequestModel;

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

@kotlin.Deprecated(
        level = kotlin.DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class SrcInitiateIdentityValidationRequestModelSerializer implements GeneratedSerializer {
    public static final SrcInitiateIdentityValidationRequestModelSerializer INSTANCE = new SrcInitiateIdentityValidationRequestModelSerializer(0);
    public static final SerialDescriptor descriptor;

    public SrcInitiateIdentityValidationRequestModelSerializer() {
    }

    static {
        // The capacity of 1 matches the single element call, which makes
        // requestedValidationChannelId index 0.
        KeyWriter desc = LayoutHelpers.newNamedEntry(
                "com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitiateIdentityValidationRequestModel",
                INSTANCE, 1);
        desc.element("requestedValidationChannelId");
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchMessageHelpers.defaultSerializerArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder d = decoder.beginStructure(desc);
        String email = null;
        int read = 0;
        while (true) {
            int index = d.decodeElementIndex(desc);
            if (index == -1) break;
            if (index == 0) {
                // The value is read through DecoderHelpers.readStringFromSerial, which receives
                // the current email, rather than through decodeStringElement.
                email = Arrow_OpticsKt.readStringFromSerial(email, desc, d, 0);
                // There is only one bit to track, so plain assignment is enough, and a repeated
                // index 0 leaves read at 1.
                read = 1;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        d.endStructure(desc);
        // read can only be 0 or 1. An object without the key gives 0 & 1 = 0 and fails here
        // instead of returning a model with a null email.
        int required = 1;
        if (1 != (read & required)) {
            MissingFieldHelper.throwMissingFields(desc, read, required);
            // This is reached only if throwMissingFields returns. It stops the method from going
            // on to construct the model.
            throw ExceptionFactory.createAndThrow();
        }
        SrcInitiateIdentityValidationRequestModel value = new SrcInitiateIdentityValidationRequestModel();
        value.email = email;
        // Store fence after the field writes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SrcInitiateIdentityValidationRequestModel value = (SrcInitiateIdentityValidationRequestModel) obj;
        // These checks run before beginStructure, so any failure they raise happens before any
        // output has been started.
        Preconditions2.checkNotNullEncoder(encoder);
        Preconditions2.checkNotNullValue(value);
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // The element is written at the fixed index 0, which the static descriptor assigns to
        // requestedValidationChannelId.
        out.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.email);
        out.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SrcInitiateIdentityValidationRequestModelSerializer(int ignored) {
    }
}
