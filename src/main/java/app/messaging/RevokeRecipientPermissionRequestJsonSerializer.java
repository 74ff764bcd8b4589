/*
 * Converts RevokeRecipientPermissionRequestJson to and from a structure of two required strings,
 * with no defaults and no optional elements. The static block creates the single instance and a
 * descriptor with two slots. deserialize reads both strings in any order, tracks them in a bit
 * mask, and throws unless both arrived. serialize writes both fields every time, since the decoder
 * would reject output that lacks either one.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.RevokeRecipientPermissionRequestJson;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import redex.$StoreFenceHelper;

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RevokeRecipientPermissionRequestJsonSerializer implements GeneratedSerializer {
    /**
     * The one shared instance, created in the static block before the descriptor that receives it.
     */
    public static final RevokeRecipientPermissionRequestJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public RevokeRecipientPermissionRequestJsonSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        RevokeRecipientPermissionRequestJsonSerializer messagingHelpers2 = new RevokeRecipientPermissionRequestJsonSerializer(0);
        INSTANCE = messagingHelpers2;
        // The element count is 2; it must match the two indices handled in deserialize.
        descriptor = HatchBridge.permissionEventSchema("com.meta.hatch.ui.settings.permissions.RevokeRecipientPermissionRequestJson", messagingHelpers2, 2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // The returned array must line up with the two string elements by index.
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkOffset(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 1 marks index 0 and bit 2 marks index 1; both must be set before an object is built.
        int i = 0;
        String str2 = null;
        String str3 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // If an element repeats, the later value overwrites the earlier one.
                str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str3 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // Any index other than 0 or 1 throws.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        boolean z = false;
        // For example, input with only index 1 gives i = 2, and 2 & 3 = 2, which is not 3, so the
        // missing-field path runs.
        if (3 == (i & 3)) {
            z = true;
        }
        if (!z) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
            // The explicit throw ends this path even if the helper call returns.
            throw ExceptionFactory.createAndThrow();
        }
        // The object is built only after both required strings are known to be present, so its
        // fields are never left unset here.
        RevokeRecipientPermissionRequestJson revokeRecipientPermissionRequestJson = new RevokeRecipientPermissionRequestJson();
        revokeRecipientPermissionRequestJson.A01 = str2;
        revokeRecipientPermissionRequestJson.A00 = str3;
        // A volatile write after the two field stores, ordering them before the object is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return revokeRecipientPermissionRequestJson;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        boolean z;
        RevokeRecipientPermissionRequestJson revokeRecipientPermissionRequestJson = (RevokeRecipientPermissionRequestJson) obj;
        if (EncoderChecks.checkArguments(encoder, revokeRecipientPermissionRequestJson)) {
            z = true;
        } else {
            z = false;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both strings are written without a default check because neither element has a default
        // on the decoding side.
        String str = revokeRecipientPermissionRequestJson.A01;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeStringElement(serialDescriptor, z ? 1 : 0, revokeRecipientPermissionRequestJson.A00);
        beginStructure.endStructure(serialDescriptor);
    }

    public RevokeRecipientPermissionRequestJsonSerializer(int i) {
    }
}
