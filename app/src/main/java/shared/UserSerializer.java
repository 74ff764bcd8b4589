/*
 * Converts User to and from an encoded structure of three required elements: id (a byte array),
 * name and displayName. deserialize hands what it saw to User's own constructor, which throws
 * when one of them is absent.
 */
package shared;

import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import com.meta.mfa.credentials.User;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UserSerializer implements GeneratedSerializer {
    public static final UserSerializer INSTANCE = new UserSerializer();
    public static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ByteArraySerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        byte[] id = null;
        String name = null;
        String displayName = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                id = (byte[]) input.decodeSerializableElement(serialDesc, 0, ByteArraySerializer.INSTANCE, id);
            } else if (index == 1) {
                name = input.decodeStringElement(serialDesc, 1);
            } else if (index == 2) {
                displayName = input.decodeStringElement(serialDesc, 2);
            } else {
                throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(serialDesc);
        // User's own constructor throws when a required element was not seen.
        return new User(seen, id, name, displayName, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        User user = (User) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        User.write$Self$fbandroid_java_com_meta_mfa_credentials_credentials(user, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter keyWriter = new KeyWriter("com.meta.mfa.credentials.User", INSTANCE, 3);
        keyWriter.addElement("id", false);
        keyWriter.addElement("name", false);
        keyWriter.addElement("displayName", false);
        descriptor = keyWriter;
    }
}
