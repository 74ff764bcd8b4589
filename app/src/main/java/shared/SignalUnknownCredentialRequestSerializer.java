/*
 * Converts SignalUnknownCredentialRequest to and from an encoded structure of two required string
 * elements: rpId and credentialId. deserialize throws when one of them is absent.
 */
package shared;

import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import com.meta.mfa.credentials.SignalUnknownCredentialRequest;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SignalUnknownCredentialRequestSerializer implements GeneratedSerializer {
    public static final SignalUnknownCredentialRequestSerializer INSTANCE = new SignalUnknownCredentialRequestSerializer();
    public static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String rpId = null;
        String credentialId = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                rpId = input.decodeStringElement(serialDesc, 0);
            } else if (index == 1) {
                credentialId = input.decodeStringElement(serialDesc, 1);
            } else {
                throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(serialDesc);
        // The request's own constructor throws when a required element was not seen.
        return new SignalUnknownCredentialRequest(seen, rpId, credentialId, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SignalUnknownCredentialRequest request = (SignalUnknownCredentialRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        SignalUnknownCredentialRequest.write$Self$fbandroid_java_com_meta_mfa_credentials_credentials(request, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter keyWriter = new KeyWriter("com.meta.mfa.credentials.SignalUnknownCredentialRequest", INSTANCE, 2);
        keyWriter.addElement("rpId", false);
        keyWriter.addElement("credentialId", false);
        descriptor = keyWriter;
    }
}
