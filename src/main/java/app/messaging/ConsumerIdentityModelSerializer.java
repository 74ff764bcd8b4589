/*
 * Converts ConsumerIdentityModel to and from a three-string structure in which element 0 is
 * optional with the default "SRC" and elements 1 and 2 are required. deserialize collects elements
 * into locals, marks each one in a bit mask, checks only the required bits, and fills in the
 * default when element 0 never arrived. serialize mirrors that default: it leaves element 0 out
 * when it holds "SRC", unless the encoder asks for defaults.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.ConsumerIdentityModel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ConsumerIdentityModelSerializer implements GeneratedSerializer {
    public static final ConsumerIdentityModelSerializer INSTANCE = new ConsumerIdentityModelSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // identityProvider is registered as optional, which is why index 0 has no bit in the
        // required mask of 6 used by deserialize.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.ConsumerIdentityModel", INSTANCE, 3);
        keyWriter.addOptionalElement("identityProvider");
        keyWriter.addElement("identityType");
        keyWriter.addElement("identityValue");
        descriptor = keyWriter;
    }

    public ConsumerIdentityModelSerializer() {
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
        // All three elements are non-nullable strings, in descriptor index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        String credentialType = null;
        String credentialValue = null;
        String displayName = null;
        // one bit per decoded element
        int i = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 ends the loop; elements may arrive in any order and are matched by index, not by
            // position.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                credentialType = composite.decodeStringElement(desc, 0);
                i |= 1;
            } else if (index == 1) {
                credentialValue = composite.decodeStringElement(desc, 1);
                i |= 2;
            } else if (index == 2) {
                displayName = composite.decodeStringElement(desc, 2);
                i |= 4;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        composite.endStructure(desc);
        // Only bits 2 and 4 (indices 1 and 2) are required. Input with just identityType and
        // identityValue gives i = 6, which passes; input without identityValue gives i = 2, and 2
        // & 6 = 2 ≠ 6, so it fails.
        if (6 != (i & 6)) {
            MissingFieldHelper.throwMissingFields(desc, i, 6);
            throw ExceptionFactory.createAndThrow();
        }
        ConsumerIdentityModel model = new ConsumerIdentityModel();
        // Bit 1 clear means index 0 was absent, so the default "SRC" replaces the null local.
        if ((i & 1) == 0) {
            credentialType = "SRC";
        }
        model.credentialType = credentialType;
        model.credentialValue = credentialValue;
        model.displayName = displayName;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ConsumerIdentityModel model = (ConsumerIdentityModel) obj;
        boolean encodeDefaults = EncoderChecks.checkArguments(encoder, model);
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // "SRC".equals(null) is false, so a null credentialType is still written; only the exact
        // default value is skipped, unless the encoder requests defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || !"SRC".equals(model.credentialType)) {
            composite.encodeStringElement(desc, 0, model.credentialType);
        }
        composite.encodeStringElement(desc, encodeDefaults ? 1 : 0, model.credentialValue);
        composite.encodeStringElement(desc, 2, model.displayName);
        composite.endStructure(desc);
    }

    public ConsumerIdentityModelSerializer(int i) {
    }
}
