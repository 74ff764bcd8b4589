/*
 * Converts HatchVoyagerAsrAuthorizationJson to and from a structure with one required string
 * element, accessToken. The handshake serializer nests this one as its element 1, so every decoded
 * handshake also requires accessToken to be present. deserialize reads until the decoder reports
 * the end of the structure and fails if the token was never seen. serialize checks both arguments
 * for null and then writes the token at index 0.
 */
package app.messaging;

import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrAuthorizationJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchVoyagerAsrAuthorizationJsonSerializer implements GeneratedSerializer {
    public static final HatchVoyagerAsrAuthorizationJsonSerializer INSTANCE = new HatchVoyagerAsrAuthorizationJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // addRequired marks the single element as mandatory, which matches the one mask bit
        // checked in deserialize.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrAuthorizationJson", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addRequired("accessToken");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public HatchVoyagerAsrAuthorizationJsonSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String accessToken;
        Preconditions2.checkParameterAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit n is set once element n has been read
        int fieldMask = 0;
        accessToken = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                accessToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // A plain assignment is enough here, because bit 0 is the only bit this descriptor
                // has.
                fieldMask = 1;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: an empty input object leaves fieldMask at 0, so 0 & 1 fails and
        // throwMissingFields is called with 0 and the required mask 1.
        if (1 == (fieldMask & 1)) {
            HatchVoyagerAsrAuthorizationJson hatchVoyagerAsrAuthorizationJson = new HatchVoyagerAsrAuthorizationJson();
            hatchVoyagerAsrAuthorizationJson.accessToken = accessToken;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return hatchVoyagerAsrAuthorizationJson;
        }
        MissingFieldThrower.throwMissingFields(serialDescriptor, fieldMask, 1);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchVoyagerAsrAuthorizationJson hatchVoyagerAsrAuthorizationJson = (HatchVoyagerAsrAuthorizationJson) value;
        // Both null checks run before beginStructure, so a null argument fails before any output
        // is written.
        Preconditions2.checkNotNullParameter(encoder);
        Preconditions2.checkNotNullValue(hatchVoyagerAsrAuthorizationJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The token is written unconditionally, because the element has no default that would let
        // it be skipped.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchVoyagerAsrAuthorizationJson.accessToken);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchVoyagerAsrAuthorizationJsonSerializer(int ignored) {
    }
}
