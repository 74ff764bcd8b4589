/*
 * Converts an ActivePermissionTargetJson to and from a two-element structure: type, a nullable
 * string at index 0, and connector at index 1, which is delegated to
 * ActivePermissionConnectorTargetSerializer.INSTANCE. serialize writes each element only when it
 * is non-null or the encoder asks for defaults. deserialize records the elements it has seen in
 * the bits of i and sets unseen ones to null once the decoder signals the end.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.ActivePermissionConnectorTargetJson;
import com.meta.hatch.ui.settings.permissions.ActivePermissionTargetJson;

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

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class ActivePermissionTargetSerializer implements GeneratedSerializer {
    /**
     * Created ahead of the static block, which passes it into the descriptor.
     */
    public static final ActivePermissionTargetSerializer INSTANCE = new ActivePermissionTargetSerializer(0);
    public static final SerialDescriptor descriptor;

    public ActivePermissionTargetSerializer() {
    }

    static {
        // Room for 2 elements is reserved through HatchMessageHelpers.createTypeDescriptorAlt, and
        // "connector" is added here by name. serialize and deserialize use index 0 for type and
        // index 1 for connector.
        KeyWriter entry = HatchMessageHelpers.createTypeDescriptorAlt("com.meta.hatch.ui.settings.permissions.ActivePermissionTargetJson", INSTANCE, 2);
        entry.addName("connector");
        descriptor = entry;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Combines the connector serializer with the value from HatchChatUtils.createDefaultSpec
        // to form the element serializer array.
        return HatchChatUtils.pairWithSerializer(ActivePermissionConnectorTargetSerializer.INSTANCE, HatchChatUtils.createDefaultSpec());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ActivePermissionTargetJson value = (ActivePermissionTargetJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // When true, both elements are written even if null.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
        if (shouldEncodeElementDefault || value.type != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.type);
        }
        if (shouldEncodeElementDefault || value.connector != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, shouldEncodeDefaults ? 1 : 0, ActivePermissionConnectorTargetSerializer.INSTANCE, value.connector);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // bit n is set once element n has been read
        int i = 0;
        String type = null;
        ActivePermissionConnectorTargetJson activePermissionConnectorTargetJson = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 marks the end of the structure; 0 and 1 are the only element indices accepted.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw LayoutHelpers.newSized(decodeElementIndex);
                    }
                    activePermissionConnectorTargetJson = (ActivePermissionConnectorTargetJson) beginStructure.decodeNullableSerializableElement(descriptor2, 1, ActivePermissionConnectorTargetSerializer.INSTANCE, activePermissionConnectorTargetJson);
                    i |= 2;
                } else {
                    // The previously read type and index 0 are passed to
                    // ComposeHelpers.readStringFromSerial.
                    type = ComposeHelpers.readStringFromSerial(type, descriptor2, beginStructure, 0);
                    i |= 1;
                }
            } else {
                beginStructure.endStructure(descriptor2);
                ActivePermissionTargetJson activePermissionTargetJson = new ActivePermissionTargetJson(0);
                // For example, input holding only "connector" gives i = 2, so (2 & 1) == 0 leaves
                // type null and (2 & 2) != 0 keeps the decoded connector.
                activePermissionTargetJson.type = (i & 1) == 0 ? null : type;
                activePermissionTargetJson.connector = (i & 2) == 0 ? null : activePermissionConnectorTargetJson;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return activePermissionTargetJson;
            }
        }
    }

    public ActivePermissionTargetSerializer(int i) {
    }
}
