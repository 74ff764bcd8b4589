/*
 * Converts PhoneNumberModel objects to and from a kotlinx.serialization structure with two
 * required string elements: countryCode at index 0 and phoneNumber at index 1. The static block
 * creates the shared INSTANCE and DESCRIPTOR. deserialize collects both strings in any order and
 * builds the model only when both have arrived. serialize passes each string to AgU, and neither
 * is ever skipped.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.PhoneNumberModel;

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

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PhoneNumberModelSerializer implements GeneratedSerializer {

    public static final PhoneNumberModelSerializer INSTANCE;

    public static final SerialDescriptor DESCRIPTOR;

    static {
        PhoneNumberModelSerializer phoneNumberModelSerializer = new PhoneNumberModelSerializer(0);
        INSTANCE = phoneNumberModelSerializer;
        KeyWriter pluginGeneratedDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.PhoneNumberModel", phoneNumberModelSerializer, 2);
        // The two addElement calls fix the indices 0 and 1 that deserialize and childSerializers
        // rely on.
        pluginGeneratedDescriptor.addElement("countryCode");
        pluginGeneratedDescriptor.addElement("phoneNumber");
        DESCRIPTOR = pluginGeneratedDescriptor;
    }

    public PhoneNumberModelSerializer() {
    }

    public PhoneNumberModelSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // i records which strings were read: bit 1 for countryCode and bit 2 for phoneNumber.
        int i = 0;
        boolean z = true;
        String str2 = null;
        String str = null;
        while (z) {
            // Any index other than 0 or 1 throws. The value -1 ends the loop.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str2 = input.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (index == 1) {
                str = input.decodeStringElement(descriptor, 1);
                i |= 2;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        input.endStructure(descriptor);
        // Both bits must be set, so i & 3 must equal 3. With only countryCode present, i is 1 and
        // control falls through to throwMissingFields with mask 1 against the required 3.
        if (3 == (i & 3)) {
            PhoneNumberModel phoneNumberModel = new PhoneNumberModel();
            phoneNumberModel.countryCode = str2;
            phoneNumberModel.phoneNumber = str;
            // volatile write acts as a store fence for the fields set above
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return phoneNumberModel;
        }
        MissingFieldHelper.throwMissingFields(descriptor, i, 3);
        // This throw means the method never returns without a fully populated model.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PhoneNumberModel phoneNumberModel = (PhoneNumberModel) obj;
        int i = EncoderChecks.checkArguments(encoder, phoneNumberModel) ? 1 : 0;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, phoneNumberModel.countryCode);
        output.encodeStringElement(descriptor, i, phoneNumberModel.phoneNumber);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer l = StringSerializer.INSTANCE;
        // Both elements use the same string serializer, in descriptor order.
        return new KSerializer[]{l, l};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
