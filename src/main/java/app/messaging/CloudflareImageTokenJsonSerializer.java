/*
 * Converts CloudflareImageTokenJson values to and from a structure with one required string
 * element, "viewer_assertion", stored in the token field. Decoding loops until the
 * decoder reports the end of the structure. It fails if the element never appeared and otherwise
 * builds the object with the decoded string. Encoding checks its arguments and always writes the
 * string at index 0.
 */
package app.messaging;

import com.meta.hatch.network.CloudflareImageTokenJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CloudflareImageTokenJsonSerializer implements GeneratedSerializer {

    public static final CloudflareImageTokenJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public CloudflareImageTokenJsonSerializer() {
    }

    static {
        CloudflareImageTokenJsonSerializer cloudflareImageTokenJsonSerializer = new CloudflareImageTokenJsonSerializer(0);
        INSTANCE = cloudflareImageTokenJsonSerializer;
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.network.CloudflareImageTokenJson", cloudflareImageTokenJsonSerializer, 1);
        // The serialized name is snake case while the Java field is token. Only this
        // descriptor name appears in the encoded form.
        pluginGeneratedSerialDescriptor.addRequiredElement("viewer_assertion");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String str;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seen = 0;
        String viewerAssertion = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                str = viewerAssertion;
                decoding = false;
            } else {
                if (index != 0) {
                    throw LayoutHelpers.newSized(index);
                }
                // A repeated "viewer_assertion" key overwrites the earlier value, so the last one
                // read wins.
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen = 1;
            }
            viewerAssertion = str;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Missing "viewer_assertion" means seen stays 0, and decoding fails before any object is
        // created.
        if (1 != (seen & 1)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        CloudflareImageTokenJson cloudflareImageTokenJson = new CloudflareImageTokenJson();
        cloudflareImageTokenJson.token = viewerAssertion;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cloudflareImageTokenJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CloudflareImageTokenJson value = (CloudflareImageTokenJson) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The string has no default, so it is always written, with no check of
        // shouldEncodeElementDefault.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.token);
        compositeEncoder.endStructure(serialDescriptor);
    }

    public CloudflareImageTokenJsonSerializer(int i) {
    }
}
