/*
 * Maps a permission connector target with one nullable string element to and from serialized form.
 * A static block builds the descriptor. deserialize reads element index 0 until the decoder
 * returns -1 and leaves the key null when it is absent. serialize writes the key only when it is
 * non-null, unless the encoder asks for defaults. Absent and explicit null therefore both decode
 * to null.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.ActivePermissionConnectorTargetJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivePermissionConnectorTargetJsonSerializer implements GeneratedSerializer {
    public static final ActivePermissionConnectorTargetJsonSerializer INSTANCE = new ActivePermissionConnectorTargetJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public ActivePermissionConnectorTargetJsonSerializer() {
    }

    static {
        // The descriptor has size 1, so "key" is element 0, the only index deserialize accepts.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.ActivePermissionConnectorTargetJson", INSTANCE, 1);
        keyWriter.addOptionalField("key", true);
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchMessageHelpers.defaultSerializerArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkSerializationArgs(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String key = null;
        int seen = 0;
        while (true) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the element stream; the object is built only after it, so a repeated key
            // keeps the last value read.
            if (decodeElementIndex == -1) {
                compositeDecoder.endStructure(serialDescriptor);
                ActivePermissionConnectorTargetJson activePermissionConnectorTargetJson = new ActivePermissionConnectorTargetJson(0);
                // An absent key and an explicit null both produce null, so the absent branch and
                // the present branch agree for null input.
                if ((seen & 1) == 0) {
                    activePermissionConnectorTargetJson.key = null;
                } else {
                    activePermissionConnectorTargetJson.key = key;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return activePermissionConnectorTargetJson;
            } else if (decodeElementIndex == 0) {
                // The key held so far is passed in with index 0, so a repeated element is decoded
                // with the earlier value available.
                key = ComposeHelpers.readStringFromSerial(key, serialDescriptor, compositeDecoder, 0);
                seen = 1;
            } else {
                // Any index other than 0 or -1 is reported as an unknown element.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ActivePermissionConnectorTargetJson activePermissionConnectorTargetJson = (ActivePermissionConnectorTargetJson) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(activePermissionConnectorTargetJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null key is omitted unless defaults are requested, which matches deserialize turning
        // an absent key into null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || activePermissionConnectorTargetJson.key != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, activePermissionConnectorTargetJson.key);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ActivePermissionConnectorTargetJsonSerializer(int i) {
    }
}
