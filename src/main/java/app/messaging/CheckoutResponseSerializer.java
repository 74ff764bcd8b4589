/*
 * Converts CheckoutSuccessDetails objects to and from kotlinx.serialization encoders and decoders
 * through a four-element descriptor whose elements are all optional. The wire names differ from
 * the field names: encryptedPayload fills token, srcCorrelationId fills sessionId, maskedCard
 * fills card and maskedConsumer fills consumer. The card and consumer are delegated to
 * MaskedCardModelSerializer and MaskedConsumerModelSerializer. CheckoutResultSerializer uses this
 * serializer for its element 4, so the two nest.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.MaskedCardModel;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerModel;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CheckoutResponseSerializer implements GeneratedSerializer {
    public static final CheckoutResponseSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public CheckoutResponseSerializer() {
    }

    static {
        CheckoutResponseSerializer checkoutResponseSerializer = new CheckoutResponseSerializer(0);
        INSTANCE = checkoutResponseSerializer;
        // The 4 is the element count; indices 0 to 3 follow the order of the add calls below and
        // match bits 1, 2, 4 and 8 of the seen-mask in deserialize.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcCheckoutSuccessResponse.CheckoutResponse", checkoutResponseSerializer, 4);
        // None of the four elements is required, so an empty structure still decodes successfully,
        // to an object whose fields are all null.
        newNamedEntry.addOptionalElement("encryptedPayload");
        newNamedEntry.addOptionalElement("srcCorrelationId");
        newNamedEntry.addOptionalElement("maskedCard");
        newNamedEntry.addOptionalElement("maskedConsumer");
        descriptor = newNamedEntry;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        KSerializer encryptedPayloadSerializer = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer correlationIdSerializer = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer maskedCardSerializer = BuiltinSerializersKt.getNullable(MaskedCardModelSerializer.INSTANCE);
        return SerializerArrays.arrayOfFour(MaskedConsumerModelSerializer.INSTANCE, encryptedPayloadSerializer, correlationIdSerializer, maskedCardSerializer);
    }

    /**
     * Collects elements into locals in whatever order the decoder yields them, then builds the
     * result once the decoder reports -1.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkDecoderVersion(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String encryptedPayload = null;
        String correlationId = null;
        MaskedCardModel maskedCard = null;
        MaskedConsumerModel maskedConsumer = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // Read as a nullable string; an explicit null sets the bit just as a value does,
                // and a repeated element replaces the earlier value.
                encryptedPayload = Arrow_OpticsKt.readStringFromSerial(encryptedPayload, serialDescriptor, compositeDecoder, 0);
                seenMask |= 1;
            } else if (index == 1) {
                correlationId = Arrow_OpticsKt.readStringFromSerial(correlationId, serialDescriptor, compositeDecoder, 1);
                seenMask |= 2;
            } else if (index == 2) {
                // The nested card structure is decoded by MaskedCardModelSerializer, with any
                // earlier value passed as the previous value.
                maskedCard = (MaskedCardModel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, MaskedCardModelSerializer.INSTANCE, maskedCard);
                seenMask |= 4;
            } else {
                // Any index other than -1 and 0 to 3 ends decoding with the exception built here.
                if (index != 3) {
                    throw LayoutHelpers.newSized(index);
                }
                maskedConsumer = (MaskedConsumerModel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, MaskedConsumerModelSerializer.INSTANCE, maskedConsumer);
                seenMask |= 8;
            }
        }
        // No required-field check follows, because every element is optional.
        compositeDecoder.endStructure(serialDescriptor);
        // Built with the int constructor; all four fields are then assigned explicitly, so they do
        // not depend on that constructor's own values.
        CheckoutSuccessDetails checkoutSuccessDetails = new CheckoutSuccessDetails(0);
        // Absent elements set their field to null. For example, input carrying only
        // srcCorrelationId gives seenMask 2, so token, card and consumer are null and sessionId
        // holds the decoded value.
        if ((seenMask & 1) == 0) {
            checkoutSuccessDetails.token = null;
        } else {
            checkoutSuccessDetails.token = encryptedPayload;
        }
        if ((seenMask & 2) == 0) {
            checkoutSuccessDetails.sessionId = null;
        } else {
            checkoutSuccessDetails.sessionId = correlationId;
        }
        if ((seenMask & 4) == 0) {
            checkoutSuccessDetails.card = null;
        } else {
            checkoutSuccessDetails.card = maskedCard;
        }
        if ((seenMask & 8) == 0) {
            checkoutSuccessDetails.consumer = null;
        } else {
            checkoutSuccessDetails.consumer = maskedConsumer;
        }
        // store fence so the fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return checkoutSuccessDetails;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        CheckoutSuccessDetails checkoutSuccessDetails = (CheckoutSuccessDetails) o;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, checkoutSuccessDetails);
        CompositeEncoder compositeEncoder = encoder.beginStructure(getDescriptor());
        // When the encoder encodes defaults, all four elements are written, nulls included.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(getDescriptor(), 0);
        // Otherwise null fields are omitted; on decode an absent element also yields null for its
        // field.
        if (encodeDefaults || checkoutSuccessDetails.token != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, checkoutSuccessDetails.token);
        }
        if (encodeDefaults || checkoutSuccessDetails.sessionId != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, checkoutSuccessDetails.sessionId);
        }
        if (encodeDefaults || checkoutSuccessDetails.card != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 2, MaskedCardModelSerializer.INSTANCE, checkoutSuccessDetails.card);
        }
        if (encodeDefaults || checkoutSuccessDetails.consumer != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 3, MaskedConsumerModelSerializer.INSTANCE, checkoutSuccessDetails.consumer);
        }
        // Closes the structure opened above.
        compositeEncoder.endStructure(getDescriptor());
    }

    // overload used to create the shared instance
    public CheckoutResponseSerializer(int ignored) {
    }
}
