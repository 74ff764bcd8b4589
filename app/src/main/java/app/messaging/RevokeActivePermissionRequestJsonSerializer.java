/*
 * Converts RevokeActivePermissionRequestJson to and from a structure of three strings. Indices 0
 * and 1 are required; index 2, "reason", has a fixed default text. deserialize records which
 * indices arrived in a bit mask, throws when either required one is missing, and otherwise copies
 * the values into a new object. serialize always writes the two required strings and writes the
 * reason only when it differs from the default or shouldEncodeElementDefault returns true. The default literal must be
 * the same in both methods so that a value left out on encoding decodes back to the same text.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.RevokeActivePermissionRequestJson;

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
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RevokeActivePermissionRequestJsonSerializer implements GeneratedSerializer {
    /**
     * The one shared instance, created in the static block ahead of the descriptor that receives
     * it.
     */
    public static final RevokeActivePermissionRequestJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public RevokeActivePermissionRequestJsonSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        RevokeActivePermissionRequestJsonSerializer messagingHelpers2 = new RevokeActivePermissionRequestJsonSerializer(0);
        INSTANCE = messagingHelpers2;
        // The element count is 3; it must match the length of childSerializers and the highest
        // index, 2, accepted by deserialize.
        PluginGeneratedSerialDescriptor permissionEventSchema = HatchBridge.permissionEventSchema("com.meta.hatch.ui.settings.permissions.RevokeActivePermissionRequestJson", messagingHelpers2, 3);
        permissionEventSchema.addElement("reason", true);
        descriptor = permissionEventSchema;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // All three elements are plain strings, so the one StringSerializer instance fills every
        // slot.
        KSerializer<?>[] serializerArr = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[0] = stringSerializer;
        serializerArr[1] = stringSerializer;
        serializerArr[2] = stringSerializer;
        return serializerArr;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        String str3;
        Preconditions2.checkOffset(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str4 = null;
        boolean z = true;
        // Bits 1, 2 and 4 stand for indices 0, 1 and 2. For example, input with all three sets i =
        // 7.
        int i = 0;
        String str5 = null;
        String str6 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                str4 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str5 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str6 = beginStructure.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else {
                // An index above 2 throws instead of being skipped.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        boolean z2 = false;
        // Only the low two bits are required. For example, input with indices 0 and 2 gives i = 5,
        // and 5 & 3 = 1, which is not 3, so decoding fails.
        if (3 == (i & 3)) {
            z2 = true;
        }
        if (!z2) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
            // throwMissingFields is given the mask and the required mask 3. The throw that follows
            // ends the method on this path either way.
            throw ExceptionFactory.createAndThrow();
        }
        RevokeActivePermissionRequestJson revokeActivePermissionRequestJson = new RevokeActivePermissionRequestJson();
        revokeActivePermissionRequestJson.A01 = str4;
        revokeActivePermissionRequestJson.A00 = str5;
        if ((i & 4) == 0) {
            z = false;
        }
        if (!z) {
            // A missing reason falls back to this text; for example, i = 3 leaves bit 4 clear.
            str3 = "settings_permissions_revoke";
        } else {
            str3 = str6;
        }
        revokeActivePermissionRequestJson.A02 = str3;
        // A volatile write after the three field stores, ordering them before the object is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return revokeActivePermissionRequestJson;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        boolean z;
        RevokeActivePermissionRequestJson revokeActivePermissionRequestJson = (RevokeActivePermissionRequestJson) obj;
        if (EncoderChecks.checkArguments(encoder, revokeActivePermissionRequestJson)) {
            z = true;
        } else {
            z = false;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String str = revokeActivePermissionRequestJson.A01;
        // Index 0 is written unconditionally because deserialize requires it.
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeStringElement(serialDescriptor, z ? 1 : 0, revokeActivePermissionRequestJson.A00);
        // The reason is left out when it equals the default that deserialize restores, unless
        // shouldEncodeElementDefault returns true.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !"settings_permissions_revoke".equals(revokeActivePermissionRequestJson.A02)) {
            String str2 = revokeActivePermissionRequestJson.A02;
            beginStructure.encodeStringElement(serialDescriptor, 2, str2);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public RevokeActivePermissionRequestJsonSerializer(int i) {
    }
}
