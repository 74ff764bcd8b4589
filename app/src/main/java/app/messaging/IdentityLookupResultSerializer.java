/*
 * Reads and writes the LookupResult nested inside a SrcIdentityLookupSuccessResponse. It holds a
 * required boolean, declared as consumerPresent, and an optional string, declared as
 * lastUsedCardTimestamp. A static block builds the descriptor with two slots and marks the second
 * optional, and deserialize uses the same indices to decide which fields it must demand. On decode
 * the boolean goes to LookupResult.valid and the string to LookupResult.message. On encode the
 * string is written only when it is non-null or when shouldEncodeElementDefault returns true.
 */
package app.messaging;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(
        level = kotlin.DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class IdentityLookupResultSerializer implements GeneratedSerializer {
    public static final IdentityLookupResultSerializer INSTANCE = new IdentityLookupResultSerializer(0);
    public static final SerialDescriptor descriptor;

    public IdentityLookupResultSerializer() {
    }

    static {
        // The capacity of 2 must equal the number of element calls below, and their order sets the
        // indices 0 and 1 that deserialize and serialize rely on.
        KeyWriter desc = LayoutHelpers.newNamedEntry(
                "com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcIdentityLookupSuccessResponse.IdentityLookupResult",
                INSTANCE, 2);
        desc.element("consumerPresent");
        desc.optionalElement("lastUsedCardTimestamp");
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.pairWithSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder d = decoder.beginStructure(desc);
        // Because bit 1 is required, a successful decode always replaces this false with the value
        // from the input.
        boolean consumerPresent = false;
        String timestamp = null;
        int read = 0;
        while (true) {
            int index = d.decodeElementIndex(desc);
            if (index == -1) break;
            if (index == 0) {
                consumerPresent = d.decodeBooleanElement(desc, 0);
                read |= 1;
            } else if (index == 1) {
                // The optional element goes through DecoderHelpers.readStringFromSerial, which is
                // given the current timestamp, while the required boolean is read directly.
                timestamp = Arrow_OpticsKt.readStringFromSerial(timestamp, desc, d, 1);
                read |= 2;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        d.endStructure(desc);
        // Only bit 1 is required. Input that holds only the boolean gives read = 1, and 1 & 1 = 1,
        // so decoding succeeds with the string absent.
        int required = 0 | 1;
        if (required != (read & required)) {
            MissingFieldHelper.throwMissingFields(desc, read, required);
            throw ExceptionFactory.createAndThrow();
        }
        LookupResult value = new LookupResult();
        value.valid = consumerPresent;
        // message is assigned only when index 1 actually appeared. A missing string therefore
        // leaves whatever the LookupResult constructor put there instead of overwriting it with
        // null.
        if ((read & 2) != 0) value.message = timestamp;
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
        LookupResult value = (LookupResult) obj;
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeBooleanElement(desc, 0, value.valid);
        // A null message produces no element at all unless shouldEncodeElementDefault returns true, so an absent value is
        // encoded as a missing key.
        if (out.shouldEncodeElementDefault(desc, index) || value.message != null) {
            out.encodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, value.message);
        }
        out.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public IdentityLookupResultSerializer(int ignored) {
    }
}
