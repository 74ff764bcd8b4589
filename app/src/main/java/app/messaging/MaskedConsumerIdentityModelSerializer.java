/*
 * Converts MaskedConsumerIdentityModel to and from a structure of three optional, nullable string
 * elements. None of them is required, so deserialize has no missing-field check: any subset,
 * including an empty structure, yields a model. In a decoded model, a missing element and an
 * element explicitly decoded as null both end up null. serialize writes only non-null fields
 * unless the encoder asks for every element, so null and absent behave the same in both
 * directions.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerIdentityModel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MaskedConsumerIdentityModelSerializer implements GeneratedSerializer {
    public static final MaskedConsumerIdentityModelSerializer INSTANCE = new MaskedConsumerIdentityModelSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // All three elements are added as optional, so the model can be built from an empty
        // structure.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerIdentityModel", INSTANCE, 3);
        keyWriter.addOptionalElement("identityProvider");
        keyWriter.addOptionalElement("identityType");
        keyWriter.addOptionalElement("maskedIdentityValue");
        descriptor = keyWriter;
    }

    public MaskedConsumerIdentityModelSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each string is wrapped by BuiltinSerializersKt.getNullable, matching the nullable decode and
        // encode calls below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        String maskedType = null;
        String maskedValue = null;
        String maskedLabel = null;
        // one bit per decoded element
        int i = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current local is passed in as the previous value; if the same index appears
                // twice, the later call receives the earlier result.
                maskedType = Arrow_OpticsKt.readStringFromSerial(maskedType, desc, composite, 0);
                i |= 1;
            } else if (index == 1) {
                maskedValue = Arrow_OpticsKt.readStringFromSerial(maskedValue, desc, composite, 1);
                i |= 2;
            } else if (index == 2) {
                maskedLabel = Arrow_OpticsKt.readStringFromSerial(maskedLabel, desc, composite, 2);
                i |= 4;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        composite.endStructure(desc);
        // The instance comes from the int-argument constructor, and every field is then assigned
        // explicitly below.
        MaskedConsumerIdentityModel model = new MaskedConsumerIdentityModel(0);
        // Each bit decides between null and the decoded value. When the bit is clear the local is
        // still null anyway, so both branches give the same result for an absent element.
        if ((i & 1) == 0) {
            model.maskedType = null;
        } else {
            model.maskedType = maskedType;
        }
        if ((i & 2) == 0) {
            model.maskedValue = null;
        } else {
            model.maskedValue = maskedValue;
        }
        if ((i & 4) == 0) {
            model.maskedLabel = null;
        } else {
            model.maskedLabel = maskedLabel;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MaskedConsumerIdentityModel model = (MaskedConsumerIdentityModel) obj;
        boolean encodeDefaults = EncoderChecks.checkArguments(encoder, model);
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // When shouldEncodeElementDefault is false, null fields are skipped entirely rather than
        // written as explicit nulls.
        boolean encodeAll = composite.shouldEncodeElementDefault(desc, 0);
        if (encodeAll || model.maskedType != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, model.maskedType);
        }
        if (encodeAll || model.maskedValue != null) {
            composite.encodeNullableSerializableElement(desc, encodeDefaults ? 1 : 0, StringSerializer.INSTANCE, model.maskedValue);
        }
        if (encodeAll || model.maskedLabel != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, model.maskedLabel);
        }
        composite.endStructure(desc);
    }

    public MaskedConsumerIdentityModelSerializer(int i) {
    }
}
