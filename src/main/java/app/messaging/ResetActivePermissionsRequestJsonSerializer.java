/*
 * Converts ResetActivePermissionsRequestJson to and from a one-element structure whose only
 * element, "reason", is a string marked optional in the descriptor. Decoding starts from a fixed
 * default text and replaces it only when index 0 is present. Encoding writes the reason unless it
 * equals that same text and shouldEncodeElementDefault returns false. The default in deserialize and the comparison in
 * serialize must stay identical; otherwise a value that is left out on encoding would come back
 * different after decoding.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.ResetActivePermissionsRequestJson;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import redex.$StoreFenceHelper;

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ResetActivePermissionsRequestJsonSerializer implements GeneratedSerializer {
    /**
     * The one shared instance, created in the static block before the descriptor that refers to
     * it.
     */
    public static final ResetActivePermissionsRequestJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ResetActivePermissionsRequestJsonSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ResetActivePermissionsRequestJsonSerializer messagingHelpers2 = new ResetActivePermissionsRequestJsonSerializer(0);
        INSTANCE = messagingHelpers2;
        // The element count is 1, so deserialize accepts only index 0.
        PluginGeneratedSerialDescriptor indexedSerializerFor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.ResetActivePermissionsRequestJson", messagingHelpers2, 1);
        // true marks "reason" optional, which is why deserialize fills in a default instead of
        // reporting a missing field.
        indexedSerializerFor.addElement("reason", true);
        descriptor = indexedSerializerFor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // This has to return exactly one serializer to match the element count of 1.
        return UiHelpers2.createSingleSpecArray();
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        String str;
        Preconditions2.checkOffset(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // i becomes 1 once index 0 is read. A repeated element simply overwrites str2 with the
        // later value.
        int i = 0;
        boolean z = true;
        String str2 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i = 1;
            } else {
                // Any index other than 0 throws.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        // The structure is closed before the default is chosen, so the presence flag is final.
        beginStructure.endStructure(serialDescriptor);
        ResetActivePermissionsRequestJson resetActivePermissionsRequestJson = new ResetActivePermissionsRequestJson(0);
        if ((i & 1) == 0) {
            z = false;
        }
        if (!z) {
            // The default when the input has no reason. For example, an empty object leaves i = 0,
            // so z is false and A00 gets this text.
            str = "Reset permissions to defaults from Hatch settings.";
        } else {
            str = str2;
        }
        resetActivePermissionsRequestJson.A00 = str;
        // A volatile write after the field store; it orders that store before the object is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return resetActivePermissionsRequestJson;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        ResetActivePermissionsRequestJson resetActivePermissionsRequestJson = (ResetActivePermissionsRequestJson) obj;
        // The encoder and the value both go to Preconditions2 before any structure is opened.
        Preconditions2.requireEncoder(encoder);
        Preconditions2.requireNonNull(resetActivePermissionsRequestJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A reason equal to the default text is left out, because decoding fills the same text
        // back in. shouldEncodeElementDefault returning true forces it to be written anyway.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !"Reset permissions to defaults from Hatch settings.".equals(resetActivePermissionsRequestJson.A00)) {
            String str = resetActivePermissionsRequestJson.A00;
            beginStructure.encodeStringElement(serialDescriptor, 0, str);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public ResetActivePermissionsRequestJsonSerializer(int i) {
    }
}
