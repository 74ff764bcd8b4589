/*
 * Converts Dcf objects to and from a three-element structure of optional nullable strings that
 * fill tokenNumber, expiryMonth and expiryYear. deserialize records each index the decoder reports
 * in a bit mask. After endStructure it copies a local into the model only when its bit is set,
 * leaving null otherwise. serialize writes the fields in index order, skipping null ones unless
 * defaults are requested. No element is required, so an empty structure decodes to a Dcf with all
 * three fields null.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.Dcf;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DcfSerializer implements GeneratedSerializer {
    public static final DcfSerializer INSTANCE = new DcfSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The declared count of 3 fixes indexes 0 to 2. The two named fields take 0 and 1, and the
        // common element added last takes 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.Dcf", INSTANCE,
                3);
        pluginGeneratedSerialDescriptor.addElement("applicationType", true);
        pluginGeneratedSerialDescriptor.addElement("logoUri", true);
        SerialSupport.addCommonElement(pluginGeneratedSerialDescriptor);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    public DcfSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The slot helper's three serializers must follow the same index order.
        return HatchBridge.createSlots3();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String tokenNumber = null;
        String expiryMonth = null;
        String expiryYear = null;
        // bit n of i is set once element n has been read
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // Indexes 1 and 2 are routed by nested checks, and any index besides 0, 1 or 2 throws
            // the newSized exception.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw LayoutHelpers.newSized(index);
                    }
                    expiryYear = Arrow_OpticsKt.readStringFromSerial(expiryYear, descriptor, compositeDecoder, 2);
                    i |= 4;
                    continue;
                }
                expiryMonth = Arrow_OpticsKt.readStringFromSerial(expiryMonth, descriptor, compositeDecoder, 1);
                i |= 2;
                continue;
            }
            // All three reads go through the same helper with the earlier value and the element
            // index, so a duplicate index is decoded with the previous value available.
            tokenNumber = Arrow_OpticsKt.readStringFromSerial(tokenNumber, descriptor, compositeDecoder, 0);
            i |= 1;
        }
        // No mask check follows here, unlike the required-field checks in the other serializers in
        // this package.
        compositeDecoder.endStructure(descriptor);
        Dcf obj = new Dcf(0);
        // For example i == 6 (bits 1 and 2) copies expiryMonth and expiryYear and sets tokenNumber
        // to null.
        if ((i & 1) == 0) {
            obj.tokenNumber = null;
        } else {
            obj.tokenNumber = tokenNumber;
        }
        if ((i & 2) == 0) {
            obj.expiryMonth = null;
        } else {
            obj.expiryMonth = expiryMonth;
        }
        if ((i & 4) == 0) {
            obj.expiryYear = null;
        } else {
            obj.expiryYear = expiryYear;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        Dcf value = (Dcf) o;
        // the result of the argument check is used as the index of the second element
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The flag is read once and reused for the three elements.
        boolean zShouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        // Each field is written when it is non-null or defaults are requested. With the flag false
        // and only tokenNumber set, just element 0 is written.
        if (zShouldEncodeElementDefault || value.tokenNumber != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.tokenNumber);
        }
        if (zShouldEncodeElementDefault || value.expiryMonth != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, i, stringSerializer, value.expiryMonth);
        }
        if (zShouldEncodeElementDefault || value.expiryYear != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.expiryYear);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public DcfSerializer(int i) {}
}
