/*
 * Converts SignalCurrentUserDetailsRequest to and from an encoded structure of four required
 * string elements: rpId, userId, name and displayName. deserialize throws when one is absent.
 */
package shared;

import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import com.meta.mfa.credentials.SignalCurrentUserDetailsRequest;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A kotlinx.serialization serializer for SignalCurrentUserDetailsRequest; the element order in the
 * descriptor fixes the indices 0 to 3 that childSerializers and deserialize rely on.
 */
public final class SignalCurrentUserDetailsRequestSerializer implements GeneratedSerializer {
    public static final SignalCurrentUserDetailsRequestSerializer INSTANCE = new SignalCurrentUserDetailsRequestSerializer();
    /**
     * Assigned in the static block below, which runs after INSTANCE is created because INSTANCE is
     * declared first, so the KeyWriter is handed a non-null INSTANCE.
     */
    public static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // One StringSerializer per element, in index order rpId, userId, name, displayName.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String rpId = null;
        String userId = null;
        String name = null;
        String displayName = null;
        // Bitmask of decoded elements: element i sets bit 1 << i, so all four give 15 and a
        // missing userId gives 13.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 means no elements remain; elements may arrive in any order, and a repeated one
            // overwrites its variable while its bit stays set.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                rpId = input.decodeStringElement(serialDesc, 0);
            } else if (index == 1) {
                userId = input.decodeStringElement(serialDesc, 1);
            } else if (index == 2) {
                name = input.decodeStringElement(serialDesc, 2);
            } else if (index == 3) {
                displayName = input.decodeStringElement(serialDesc, 3);
            } else {
                // Any other index, including a negative code other than -1, is rejected.
                throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(serialDesc);
        // The request's own constructor throws when a required element was not seen.
        return new SignalCurrentUserDetailsRequest(seen, rpId, userId, name, displayName, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SignalCurrentUserDetailsRequest request = (SignalCurrentUserDetailsRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The request class's own static writer emits the fields; this method only brackets it
        // with beginStructure and endStructure.
        SignalCurrentUserDetailsRequest.write$Self$fbandroid_java_com_meta_mfa_credentials_credentials(request, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The request type has no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter keyWriter = new KeyWriter("com.meta.mfa.credentials.SignalCurrentUserDetailsRequest", INSTANCE, 4);
        // false marks each element as not optional; the order of these calls assigns indices 0 to
        // 3.
        keyWriter.addElement("rpId", false);
        keyWriter.addElement("userId", false);
        keyWriter.addElement("name", false);
        keyWriter.addElement("displayName", false);
        descriptor = keyWriter;
    }
}
