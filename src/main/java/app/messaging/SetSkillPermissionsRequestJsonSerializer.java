/*
 * Converts SetSkillPermissionsRequestJson to and from a three-element structure: a required string
 * at index 0, a required map at index 1, and a "reason" string at index 2 with a fixed default.
 * The map's serializer comes from the lazy array SetSkillPermissionsRequestJson.A03, and
 * childSerializers, deserialize and serialize all read it there. deserialize tracks arrivals in a
 * bit mask and builds the object only when indices 0 and 1 are both present; otherwise it throws.
 * serialize always writes the string and the map, and writes the reason only when it differs from
 * the default or shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.SetSkillPermissionsRequestJson;

import java.util.Map;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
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
public final class SetSkillPermissionsRequestJsonSerializer implements GeneratedSerializer {
    /**
     * The one shared instance, created in the static block before the descriptor that receives it.
     */
    public static final SetSkillPermissionsRequestJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SetSkillPermissionsRequestJsonSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SetSkillPermissionsRequestJsonSerializer messagingHelpers2 = new SetSkillPermissionsRequestJsonSerializer(0);
        INSTANCE = messagingHelpers2;
        // The element count is 3; it must match the three-entry array from childSerializers and
        // the indices 0 to 2 accepted by deserialize.
        PluginGeneratedSerialDescriptor indexedSerializerFor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.SetSkillPermissionsRequestJson", messagingHelpers2, 3);
        indexedSerializerFor.addElement("connector", false);
        indexedSerializerFor.addElement("actions", false);
        indexedSerializerFor.addElement("reason", true);
        descriptor = indexedSerializerFor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // The middle entry comes from the same lazy array A03 that both deserialize and serialize
        // use for the map element.
        return new KSerializer[]{StringSerializer.INSTANCE, StateUtils.mapSerializer(SetSkillPermissionsRequestJson.A03, 1), StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkOffset(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy<?>[] lazyArr = SetSkillPermissionsRequestJson.A03;
        Map map = null;
        // Bits 1, 2 and 4 mark indices 0, 1 and 2; only bits 1 and 2 are required.
        int i2 = 0;
        String str2 = null;
        String str3 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                // The previous map is passed back in, so a repeated index 1 gives the reader what
                // was decoded before.
                map = (Map) StateUtils.decodeField(map, serialDescriptor, beginStructure, lazyArr, 1);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                i2 |= 4;
            } else {
                // An index above 2 throws.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // For example, connector and actions present gives i2 = 3 and succeeds. Only connector and
        // reason gives i2 = 5, and 5 & 3 = 1, so the method falls through to the missing-field
        // throw.
        if (3 == (i2 & 3)) {
            SetSkillPermissionsRequestJson setSkillPermissionsRequestJson = new SetSkillPermissionsRequestJson();
            setSkillPermissionsRequestJson.A00 = str2;
            setSkillPermissionsRequestJson.A02 = map;
            // A missing reason (bit 4 clear) falls back to the default text that serialize
            // compares against.
            setSkillPermissionsRequestJson.A01 = (i2 & 4) == 0 ? "settings_permissions_connector_update" : str3;
            // A volatile write after the three field stores, ordering them before the object is
            // returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return setSkillPermissionsRequestJson;
        }
        MissingFieldHelper.throwMissingFields(serialDescriptor, i2, 3);
        // Reached only when a required element is missing; the explicit throw ends the method even
        // if the helper returns.
        throw ExceptionFactory.createAndThrow();
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        boolean z;
        SetSkillPermissionsRequestJson setSkillPermissionsRequestJson = (SetSkillPermissionsRequestJson) obj;
        if (EncoderChecks.checkArguments(encoder, setSkillPermissionsRequestJson)) {
            z = true;
        } else {
            z = false;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy<?>[] lazyArr = SetSkillPermissionsRequestJson.A03;
        // The connector string is written unconditionally because deserialize requires it.
        beginStructure.encodeStringElement(serialDescriptor, 0, setSkillPermissionsRequestJson.A00);
        SerializationStrategy valueAt = MessagingHelpers2.valueAt(lazyArr, z ? 1 : 0);
        beginStructure.encodeSerializableElement(serialDescriptor, z ? 1 : 0, valueAt, setSkillPermissionsRequestJson.A02);
        // The reason is left out when it equals the default that deserialize restores, unless
        // shouldEncodeElementDefault returns true.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !"settings_permissions_connector_update".equals(setSkillPermissionsRequestJson.A01)) {
            String str = setSkillPermissionsRequestJson.A01;
            beginStructure.encodeStringElement(serialDescriptor, 2, str);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public SetSkillPermissionsRequestJsonSerializer(int i) {
    }
}
