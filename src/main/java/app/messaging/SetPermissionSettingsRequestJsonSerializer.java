/*
 * Converts SetPermissionSettingsRequestJson to and from a three-element structure: two nullable
 * strings at indices 0 and 1 and a "reason" string at index 2. No element is required. A missing
 * nullable string decodes to null, and a missing reason decodes to a fixed default text. serialize
 * mirrors those fallbacks by leaving out null strings and a reason equal to the default, unless
 * shouldEncodeElementDefault returns true. That keeps encoded output short while decoding it restores the same values.
 * The static block creates the single instance and the shared descriptor.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.SetPermissionSettingsRequestJson;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class SetPermissionSettingsRequestJsonSerializer implements GeneratedSerializer {
    /**
     * The one shared instance, created in the static block before the descriptor that receives it.
     */
    public static final SetPermissionSettingsRequestJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SetPermissionSettingsRequestJsonSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SetPermissionSettingsRequestJsonSerializer messagingHelpers2 = new SetPermissionSettingsRequestJsonSerializer(0);
        INSTANCE = messagingHelpers2;
        // The element count is 3; it has to agree with childSerializers and with the indices 0 to
        // 2 accepted in deserialize.
        PluginGeneratedSerialDescriptor indexedSerializerFor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.SetPermissionSettingsRequestJson", messagingHelpers2, 3);
        indexedSerializerFor.addElement("connector_default", true);
        indexedSerializerFor.addElement("network_default", true);
        indexedSerializerFor.addElement("reason", true);
        descriptor = indexedSerializerFor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializerArr = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The first two slots are wrapped with getNullable, so a null value is valid for indices 0
        // and 1; the reason slot is not wrapped and is never null.
        serializerArr[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[2] = stringSerializer;
        return serializerArr;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        String str;
        String str2;
        String str3;
        Preconditions2.checkOffset(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bits 1, 2 and 4 mark indices 0, 1 and 2. No combination is rejected, so even an empty
        // input yields an object.
        int i = 0;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // The previous value is passed in, so a repeated element hands the reader what was
                // decoded before.
                str4 = ComposeHelpers.readStringFromSerial(str4, serialDescriptor, beginStructure, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str5 = ComposeHelpers.readStringFromSerial(str5, serialDescriptor, beginStructure, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str6 = beginStructure.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else {
                // Any index above 2 throws.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Built after the structure is closed, so every presence bit is final when the fallbacks
        // are chosen.
        SetPermissionSettingsRequestJson setPermissionSettingsRequestJson = new SetPermissionSettingsRequestJson(0);
        if ((i & 1) == 0) {
            str = null;
        } else {
            str = str4;
        }
        // A missing index 0 gives null; for example, input with only the reason has i = 4, and A00
        // is null.
        setPermissionSettingsRequestJson.A00 = str;
        if ((i & 2) == 0) {
            str2 = null;
        } else {
            str2 = str5;
        }
        // Index 1 follows the same rule: A01 is null unless bit 2 is set.
        setPermissionSettingsRequestJson.A01 = str2;
        if ((i & 4) == 0) {
            // A missing reason gets this text; for example, i = 3 sets A02 to it.
            str3 = "settings_permission_defaults_update";
        } else {
            str3 = str6;
        }
        setPermissionSettingsRequestJson.A02 = str3;
        // A volatile write after the three field stores, ordering them before the object is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return setPermissionSettingsRequestJson;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        boolean z;
        SetPermissionSettingsRequestJson setPermissionSettingsRequestJson = (SetPermissionSettingsRequestJson) obj;
        if (EncoderChecks.checkArguments(encoder, setPermissionSettingsRequestJson)) {
            z = true;
        } else {
            z = false;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // shouldEncodeElementDefault is read once and governs all three elements.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // A null A00 is left out, which decoding turns back into null.
        if (shouldEncodeElementDefault || setPermissionSettingsRequestJson.A00 != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String str = setPermissionSettingsRequestJson.A00;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, str);
        }
        if (shouldEncodeElementDefault || setPermissionSettingsRequestJson.A01 != null) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            String str2 = setPermissionSettingsRequestJson.A01;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, z ? 1 : 0, stringSerializer2, str2);
        }
        // A reason equal to the default is left out because deserialize restores the same text.
        // shouldEncodeElementDefault returning true writes it anyway.
        if (shouldEncodeElementDefault || !"settings_permission_defaults_update".equals(setPermissionSettingsRequestJson.A02)) {
            String str3 = setPermissionSettingsRequestJson.A02;
            beginStructure.encodeStringElement(serialDescriptor, 2, str3);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public SetPermissionSettingsRequestJsonSerializer(int i) {
    }
}
