/*
 * Converts SetActivePermissionModeRequestJson to and from a structure of four strings. Indices 0
 * to 2 are required, and index 3, "actor", falls back to "ui". The static block builds the single
 * instance and a descriptor with four slots that every call shares. deserialize collects the
 * strings in any order, records each index in a bit mask, and throws unless the three required
 * bits are all set before it fills a new object. serialize writes the three required strings every
 * time and leaves out the actor only when it equals "ui" and shouldEncodeElementDefault returns false.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.SetActivePermissionModeRequestJson;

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
public final class SetActivePermissionModeRequestJsonSerializer implements GeneratedSerializer {
    /**
     * The one shared instance, created in the static block before the descriptor that receives it.
     */
    public static final SetActivePermissionModeRequestJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SetActivePermissionModeRequestJsonSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SetActivePermissionModeRequestJsonSerializer messagingHelpers2 = new SetActivePermissionModeRequestJsonSerializer(0);
        INSTANCE = messagingHelpers2;
        // The element count is 4; it must match the four string serializers below and the indices
        // 0 to 3 that deserialize accepts.
        PluginGeneratedSerialDescriptor permissionEventSchema = HatchBridge.permissionEventSchema("com.meta.hatch.ui.settings.permissions.SetActivePermissionModeRequestJson", messagingHelpers2, 4);
        permissionEventSchema.addElement("mode", false);
        permissionEventSchema.addElement("actor", true);
        descriptor = permissionEventSchema;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // Every element is a plain string, so one StringSerializer instance fills all four slots.
        KSerializer<?>[] serializerArr = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[0] = stringSerializer;
        serializerArr[1] = stringSerializer;
        serializerArr[2] = stringSerializer;
        serializerArr[3] = stringSerializer;
        return serializerArr;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        String str;
        Preconditions2.checkOffset(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str5 = null;
        String str2 = null;
        boolean z = true;
        // Bits 1, 2, 4 and 8 stand for indices 0 to 3. For example, a full input sets i2 = 15.
        int i2 = 0;
        String str3 = null;
        String str4 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                str5 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                i2 |= 4;
            } else if (decodeElementIndex == 3) {
                str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                i2 |= 8;
            } else {
                // An index above 3 throws.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Only bits 1, 2 and 4 are required. For example, input with indices 0, 1 and 3 gives i2 =
        // 11, and 11 & 7 = 3, which is not 7, so index 2 is reported missing.
        if (7 != (i2 & 7)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i2, 7);
            // This throw ends the missing-field path even if the helper returns.
            throw ExceptionFactory.createAndThrow();
        }
        SetActivePermissionModeRequestJson setActivePermissionModeRequestJson = new SetActivePermissionModeRequestJson();
        // The decoded strings go into fields whose names do not follow the index order: index 0 to
        // A03, 1 to A01, 2 to A02. serialize reads them back in the same pairing.
        setActivePermissionModeRequestJson.A03 = str5;
        setActivePermissionModeRequestJson.A01 = str2;
        setActivePermissionModeRequestJson.A02 = str3;
        if ((i2 & 8) == 0) {
            z = false;
        }
        if (!z) {
            // A missing actor becomes "ui"; for example, i2 = 7 leaves bit 8 clear.
            str = "ui";
        } else {
            str = str4;
        }
        setActivePermissionModeRequestJson.A00 = str;
        // A volatile write after all four field stores, ordering them before the object is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return setActivePermissionModeRequestJson;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        boolean z;
        SetActivePermissionModeRequestJson setActivePermissionModeRequestJson = (SetActivePermissionModeRequestJson) obj;
        if (EncoderChecks.checkArguments(encoder, setActivePermissionModeRequestJson)) {
            z = true;
        } else {
            z = false;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String str = setActivePermissionModeRequestJson.A03;
        // Index 0 comes from A03, matching the field that deserialize filled from index 0.
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeStringElement(serialDescriptor, z ? 1 : 0, setActivePermissionModeRequestJson.A01);
        beginStructure.encodeStringElement(serialDescriptor, 2, setActivePermissionModeRequestJson.A02);
        // The actor is left out when it equals "ui", the value deserialize restores, unless shouldEncodeElementDefault
        // returns true.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !"ui".equals(setActivePermissionModeRequestJson.A00)) {
            String str2 = setActivePermissionModeRequestJson.A00;
            beginStructure.encodeStringElement(serialDescriptor, 3, str2);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public SetActivePermissionModeRequestJsonSerializer(int i) {
    }
}
