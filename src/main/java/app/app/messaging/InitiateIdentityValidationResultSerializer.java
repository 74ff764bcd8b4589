/*
 * Serializes the IdentityValidation result that is nested in the initiate-validation success
 * response. It has three elements: a required list at index 0, declared as
 * supportedValidationChannels, a required string at index 1, declared as maskedValidationChannel,
 * and an optional nullable string at index 2, declared as validationMessage. These are stored in
 * the items, first and second fields. The list's serializer is not built here but taken from the
 * lazy array IdentityValidation.SERIALIZERS, so decoding and encoding use the same strategy.
 * deserialize tracks the elements in a three-bit mask and demands the first two.
 */
package app.messaging;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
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
public final class InitiateIdentityValidationResultSerializer implements GeneratedSerializer {
    public static final InitiateIdentityValidationResultSerializer INSTANCE = new InitiateIdentityValidationResultSerializer(0);
    public static final SerialDescriptor descriptor;

    public InitiateIdentityValidationResultSerializer() {
    }

    static {
        // The capacity of 3 matches the three element calls below, and their order sets the
        // indices used by deserialize and serialize.
        KeyWriter desc = LayoutHelpers.newNamedEntry(
                "com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitiateIdentityValidationSuccessResponse.InitiateIdentityValidationResult",
                INSTANCE, 3);
        desc.element("supportedValidationChannels");
        desc.element("maskedValidationChannel");
        desc.optionalElement("validationMessage");
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 is resolved from the lazy array. Slot 2 is nullable because its element is
        // optional.
        return new KSerializer[]{
                HatchMessageHelpers.getFirstValue(IdentityValidation.SERIALIZERS),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder d = decoder.beginStructure(desc);
        // The lazy array is fetched once before the loop and passed to decodeListSlot together
        // with slot 0.
        Lazy[] serializers = IdentityValidation.SERIALIZERS;
        List items = null;
        String first = null;
        String second = null;
        int read = 0;
        while (true) {
            int index = d.decodeElementIndex(desc);
            if (index == -1) break;
            if (index == 0) {
                items = HatchBridge.decodeListSlot(items, desc, d, serializers, 0);
                read |= 1;
            } else if (index == 1) {
                first = d.decodeStringElement(desc, 1);
                read |= 2;
            } else if (index == 2) {
                second = Arrow_OpticsKt.readStringFromSerial(second, desc, d, 2);
                read |= 4;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        d.endStructure(desc);
        // required is 1 | 2 = 3, which leaves bit 4 optional. A payload with only the list and the
        // required string gives read = 3 and succeeds with second untouched. A payload without the
        // list gives read & 3 = 2 and fails.
        int required = 0 | 1 | 2;
        if (required != (read & required)) {
            MissingFieldHelper.throwMissingFields(desc, read, required);
            // This is reached only if throwMissingFields returns, and it keeps the method from
            // building the object.
            throw ExceptionFactory.createAndThrow();
        }
        IdentityValidation value = new IdentityValidation();
        value.items = items;
        value.first = first;
        // second is copied only when index 2 appeared in the input. Otherwise the value the
        // IdentityValidation constructor set is kept.
        if ((read & 4) != 0) value.second = second;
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
        IdentityValidation value = (IdentityValidation) obj;
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // This is resolved from the same lazy array entry that deserialize uses, so the list is
        // written and read with one strategy.
        SerializationStrategy itemsSerializer = StateUtils.childSerializerAt(IdentityValidation.SERIALIZERS, 0);
        out.encodeSerializableElement(desc, 0, itemsSerializer, value.items);
        out.encodeStringElement(desc, index, value.first);
        // A null second produces no element unless shouldEncodeElementDefault returns true.
        if (out.shouldEncodeElementDefault(desc, 2) || value.second != null) {
            out.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.second);
        }
        out.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public InitiateIdentityValidationResultSerializer(int ignored) {
    }
}
