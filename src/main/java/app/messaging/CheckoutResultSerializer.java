/*
 * Converts CheckoutResultModel objects to and from kotlinx.serialization encoders and decoders
 * through a five-element descriptor whose elements are all optional. Elements 0 to 3 are nullable
 * strings, and element 4 is a nested CheckoutSuccessDetails handled by CheckoutResponseSerializer.
 * SrcCheckoutSuccessResponseSerializer in turn uses this serializer for its element 1, so a full
 * success response decodes as three nested structures.
 */
package app.messaging;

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
public final class CheckoutResultSerializer implements GeneratedSerializer {
    public static final CheckoutResultSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public CheckoutResultSerializer() {
    }

    static {
        CheckoutResultSerializer checkoutResultSerializer = new CheckoutResultSerializer(0);
        INSTANCE = checkoutResultSerializer;
        // The 5 is the element count; element i in add order corresponds to bit 1 << i in the
        // seen-mask, from 1 for dcfActionCode to 16 for checkoutResponse.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcCheckoutSuccessResponse.CheckoutResult", checkoutResultSerializer, 5);
        // All five elements are optional, so an empty structure decodes to a result whose five
        // fields are all null.
        newNamedEntry.addOptionalElement("dcfActionCode");
        newNamedEntry.addOptionalElement("idToken");
        newNamedEntry.addOptionalElement("recognitionToken");
        newNamedEntry.addOptionalElement("checkoutResponseSignature");
        newNamedEntry.addOptionalElement("checkoutResponse");
        descriptor = newNamedEntry;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        KSerializer dcfActionCodeSerializer = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer idTokenSerializer = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer recognitionTokenSerializer = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer signatureSerializer = BuiltinSerializersKt.getNullable(serialDescriptors);
        return SerializerArrays.arrayOfFive(CheckoutResponseSerializer.INSTANCE, dcfActionCodeSerializer, idTokenSerializer, recognitionTokenSerializer, signatureSerializer);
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
        String dcfActionCode = null;
        String idToken = null;
        String recognitionToken = null;
        String checkoutResponseSignature = null;
        // Locals start null; each is passed back as the previous value when its element is
        // decoded, and a repeated element overwrites the earlier value.
        CheckoutSuccessDetails checkoutResponse = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // Strings are decoded as nullable, so an explicit null sets the bit just as a
                // value does.
                dcfActionCode = Arrow_OpticsKt.readStringFromSerial(dcfActionCode, serialDescriptor, compositeDecoder, 0);
                seenMask |= 1;
            } else if (index == 1) {
                idToken = Arrow_OpticsKt.readStringFromSerial(idToken, serialDescriptor, compositeDecoder, 1);
                seenMask |= 2;
            } else if (index == 2) {
                recognitionToken = Arrow_OpticsKt.readStringFromSerial(recognitionToken, serialDescriptor, compositeDecoder, 2);
                seenMask |= 4;
            } else if (index == 3) {
                checkoutResponseSignature = Arrow_OpticsKt.readStringFromSerial(checkoutResponseSignature, serialDescriptor, compositeDecoder, 3);
                seenMask |= 8;
            } else {
                // Any index other than -1 and 0 to 4 ends decoding with the exception built here.
                if (index != 4) {
                    throw LayoutHelpers.newSized(index);
                }
                // The nested structure is decoded by CheckoutResponseSerializer, which returns a
                // CheckoutSuccessDetails.
                checkoutResponse = (CheckoutSuccessDetails) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, CheckoutResponseSerializer.INSTANCE, checkoutResponse);
                seenMask |= 16;
            }
        }
        // No required-field check follows, because no element is required.
        compositeDecoder.endStructure(serialDescriptor);
        // Built with the int constructor; each of the five fields is assigned explicitly below.
        CheckoutResultModel checkoutResultModel = new CheckoutResultModel(0);
        // Absent elements set their field to null. Input carrying dcfActionCode and
        // checkoutResponse gives seenMask 1 | 16 = 17, so those two fields are set and the other
        // three are null.
        if ((seenMask & 1) == 0) {
            checkoutResultModel.dcfActionCode = null;
        } else {
            checkoutResultModel.dcfActionCode = dcfActionCode;
        }
        if ((seenMask & 2) == 0) {
            checkoutResultModel.idToken = null;
        } else {
            checkoutResultModel.idToken = idToken;
        }
        if ((seenMask & 4) == 0) {
            checkoutResultModel.recognitionToken = null;
        } else {
            checkoutResultModel.recognitionToken = recognitionToken;
        }
        if ((seenMask & 8) == 0) {
            checkoutResultModel.checkoutResponseSignature = null;
        } else {
            checkoutResultModel.checkoutResponseSignature = checkoutResponseSignature;
        }
        if ((seenMask & 16) == 0) {
            checkoutResultModel.checkoutResponse = null;
        } else {
            checkoutResultModel.checkoutResponse = checkoutResponse;
        }
        // store fence so the fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return checkoutResultModel;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes one CheckoutResultModel; the object must be a CheckoutResultModel or the cast fails.
     */
    @Override
    public void serialize(Encoder encoder, Object o) {
        CheckoutResultModel checkoutResultModel = (CheckoutResultModel) o;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, checkoutResultModel);
        CompositeEncoder compositeEncoder = encoder.beginStructure(getDescriptor());
        // When the encoder encodes defaults, all five elements are written, nulls included.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(getDescriptor(), 0);
        // Otherwise a null field is omitted; on decode an absent element also yields null for its
        // field.
        if (encodeDefaults || checkoutResultModel.dcfActionCode != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, checkoutResultModel.dcfActionCode);
        }
        if (encodeDefaults || checkoutResultModel.idToken != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, checkoutResultModel.idToken);
        }
        if (encodeDefaults || checkoutResultModel.recognitionToken != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, checkoutResultModel.recognitionToken);
        }
        if (encodeDefaults || checkoutResultModel.checkoutResponseSignature != null) {
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 3, StringSerializer.INSTANCE, checkoutResultModel.checkoutResponseSignature);
        }
        if (encodeDefaults || checkoutResultModel.checkoutResponse != null) {
            // The nested details are written by CheckoutResponseSerializer, the same serializer
            // deserialize uses for element 4.
            compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 4, CheckoutResponseSerializer.INSTANCE, checkoutResultModel.checkoutResponse);
        }
        compositeEncoder.endStructure(getDescriptor());
    }

    // overload used to create the shared instance
    public CheckoutResultSerializer(int ignored) {
    }
}
