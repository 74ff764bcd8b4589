/*
 * Converts CloudflareImageTokenRequestJson values to and from a three-element structure. The
 * elements are a required "shortcode" string (index 0), an optional "include_recipient_identities"
 * boolean (index 1) and an optional, nullable "share_key" string (index 2). Decoding records which
 * elements arrived in a seen bit mask. It rejects input without "shortcode" and fills defaults for
 * the others: true for the boolean and null for share_key. Encoding writes shortcode first. A
 * helper's result then decides whether the remaining two are written even when they hold their
 * defaults.
 */
package app.messaging;

import com.meta.hatch.network.CloudflareImageTokenRequestJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CloudflareImageTokenRequestJsonSerializer implements GeneratedSerializer {

    public static final CloudflareImageTokenRequestJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public CloudflareImageTokenRequestJsonSerializer() {
    }

    static {
        CloudflareImageTokenRequestJsonSerializer cloudflareImageTokenRequestJsonSerializer = new CloudflareImageTokenRequestJsonSerializer(0);
        INSTANCE = cloudflareImageTokenRequestJsonSerializer;
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.network.CloudflareImageTokenRequestJson", cloudflareImageTokenRequestJsonSerializer, 3);
        pluginGeneratedSerialDescriptor.addRequiredElement("shortcode");
        pluginGeneratedSerialDescriptor.addOptionalElement("include_recipient_identities");
        pluginGeneratedSerialDescriptor.addOptionalElement("share_key");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices. Share_key alone is wrapped as nullable because
        // it is the only element that may hold null.
        return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String shortcode = null;
        String shareKey = null;
        boolean includeRecipientIdentities = false;
        // Bits: 1 for shortcode, 2 for include_recipient_identities, 4 for share_key.
        int seen = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw LayoutHelpers.newSized(index);
                    }
                    shareKey = ComposeHelpers.readStringFromSerial(shareKey, serialDescriptor, compositeDecoder, 2);
                    seen |= 4;
                    continue;
                }
                includeRecipientIdentities = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                seen |= 2;
                continue;
            }
            shortcode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seen |= 1;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Only bit 1 is required. For example, input with just the boolean and share_key gives
        // seen = 6, and 6 & 1 is 0, so decoding fails.
        if (1 != (seen & 1)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        CloudflareImageTokenRequestJson cloudflareImageTokenRequestJson = new CloudflareImageTokenRequestJson();
        cloudflareImageTokenRequestJson.shortcode = shortcode;
        if ((seen & 2) == 0) {
            // An absent include_recipient_identities becomes true, not the false the local
            // variable started with.
            cloudflareImageTokenRequestJson.includeRecipientIdentities = true;
        } else {
            cloudflareImageTokenRequestJson.includeRecipientIdentities = includeRecipientIdentities;
        }
        if ((seen & 4) == 0) {
            // An absent share_key stays null, which serialize also treats as the default and
            // omits.
            cloudflareImageTokenRequestJson.shareKey = null;
        } else {
            cloudflareImageTokenRequestJson.shareKey = shareKey;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cloudflareImageTokenRequestJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CloudflareImageTokenRequestJson value = (CloudflareImageTokenRequestJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes the shortcode and reports whether default values must be written too
        boolean encodeAll = StringElementWriter.writeAndCheckDefault(value.shortcode, serialDescriptor, compositeEncoder);
        if (encodeAll || value.includeRecipientIdentities != shouldEncodeDefaults) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, value.includeRecipientIdentities);
        }
        // Share_key is written when defaults are requested or when it is non-null. A null value is
        // written as a nullable element at index 2.
        if (encodeAll || value.shareKey != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.shareKey);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    public CloudflareImageTokenRequestJsonSerializer(int i) {
    }
}
