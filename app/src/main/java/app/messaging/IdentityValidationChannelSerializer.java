/*
 * Reads and writes IdentityValidationChannel, a structure with four elements. validationChannelID
 * and identityProvider are optional nullable strings, while maskedValidationChannel and
 * identityType are required strings. The static descriptor fixes these at indices 0 to 3, and
 * childSerializers wraps the first two in nullable serializers. deserialize keeps a four-bit mask
 * that tells it which optional fields to copy and which required ones to demand. serialize leaves
 * out each optional string when it is null unless shouldEncodeElementDefault returns true, and always writes the required
 * pair.
 */
package app.messaging;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(
        level = kotlin.DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class IdentityValidationChannelSerializer implements GeneratedSerializer {
    public static final IdentityValidationChannelSerializer INSTANCE = new IdentityValidationChannelSerializer(0);
    public static final SerialDescriptor descriptor;

    public IdentityValidationChannelSerializer() {
    }

    static {
        // The capacity of 4 matches the four element calls below, and their order sets the indices
        // 0 to 3 that every other method uses.
        KeyWriter desc = LayoutHelpers.newNamedEntry(
                "com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitiateIdentityValidationSuccessResponse.IdentityValidationChannel",
                INSTANCE, 4);
        desc.optionalElement("validationChannelID");
        desc.optionalElement("identityProvider");
        desc.element("maskedValidationChannel");
        desc.element("identityType");
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The positions mirror the descriptor: nullable serializers for the two optional slots and
        // plain string serializers for the two required ones.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder d = decoder.beginStructure(desc);
        String validationChannelId = null;
        String identityProvider = null;
        String maskedValidationChannel = null;
        String identityType = null;
        int read = 0;
        while (true) {
            int index = d.decodeElementIndex(desc);
            if (index == -1) break;
            if (index == 0) {
                // Optional elements are read through Arrow_OpticsKt.readStringFromSerial with
                // their current value, while the required ones use decodeStringElement directly.
                validationChannelId = Arrow_OpticsKt.readStringFromSerial(validationChannelId, desc, d, 0);
                read |= 1;
            } else if (index == 1) {
                identityProvider = Arrow_OpticsKt.readStringFromSerial(identityProvider, desc, d, 1);
                read |= 2;
            } else if (index == 2) {
                maskedValidationChannel = d.decodeStringElement(desc, 2);
                read |= 4;
            } else if (index == 3) {
                identityType = d.decodeStringElement(desc, 3);
                read |= 8;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        d.endStructure(desc);
        // Bits 1 and 2 are optional, so required is 4 | 8 = 12. Input with only the two required
        // strings gives read = 12 and passes. Input without identityType gives at most read = 7,
        // and 7 & 12 = 4, which is not 12, so decoding fails.
        int required = 0 | 4 | 8;
        if (required != (read & required)) {
            MissingFieldHelper.throwMissingFields(desc, read, required);
            throw ExceptionFactory.createAndThrow();
        }
        IdentityValidationChannel value = new IdentityValidationChannel();
        // Optional fields are copied only when their bit is set, so an absent element leaves the
        // object's own initial value in place.
        if ((read & 1) != 0) value.validationChannelId = validationChannelId;
        if ((read & 2) != 0) value.identityProvider = identityProvider;
        value.maskedValidationChannel = maskedValidationChannel;
        value.identityType = identityType;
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
        IdentityValidationChannel value = (IdentityValidationChannel) obj;
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // shouldEncodeElementDefault is queried once, and the result is reused for both optional fields.
        boolean encodeDefaults = out.shouldEncodeElementDefault(desc, 0);
        if (encodeDefaults || value.validationChannelId != null) {
            out.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.validationChannelId);
        }
        if (encodeDefaults || value.identityProvider != null) {
            out.encodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, value.identityProvider);
        }
        // The required strings are written unconditionally at their fixed indices 2 and 3.
        out.encodeStringElement(desc, 2, value.maskedValidationChannel);
        out.encodeStringElement(desc, 3, value.identityType);
        out.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public IdentityValidationChannelSerializer(int ignored) {
    }
}
