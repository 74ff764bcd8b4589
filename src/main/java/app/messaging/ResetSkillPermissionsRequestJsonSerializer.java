/*
 * Converts ResetSkillPermissionsRequestJson to and from a one-element structure holding an
 * optional "reason" string. deserialize uses a fixed default text when index 0 is absent.
 * serialize leaves the reason out when it equals that text, unless shouldEncodeElementDefault returns true. The literal
 * appears in both methods and must match in both, or a round trip of the default value would
 * change it. The static block creates the single instance and the descriptor that every call
 * shares.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.ResetSkillPermissionsRequestJson;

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
public final class ResetSkillPermissionsRequestJsonSerializer implements GeneratedSerializer {
    /**
     * The one shared instance, set in the static block before the descriptor is built with it.
     */
    public static final ResetSkillPermissionsRequestJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ResetSkillPermissionsRequestJsonSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ResetSkillPermissionsRequestJsonSerializer messagingHelpers2 = new ResetSkillPermissionsRequestJsonSerializer(0);
        INSTANCE = messagingHelpers2;
        // The element count is 1; it has to agree with the one serializer from childSerializers
        // and the single index that deserialize accepts.
        PluginGeneratedSerialDescriptor indexedSerializerFor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.ResetSkillPermissionsRequestJson", messagingHelpers2, 1);
        // true marks "reason" optional, so a missing value falls back to the default rather than
        // failing.
        indexedSerializerFor.addElement("reason", true);
        descriptor = indexedSerializerFor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        String str;
        Preconditions2.checkOffset(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // i records whether index 0 arrived: 0 means never and 1 means at least once.
        int i = 0;
        boolean z = true;
        String str2 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // If the element repeats, the last value read wins.
                str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i = 1;
            } else {
                // Indices other than 0 are rejected by throwing.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        ResetSkillPermissionsRequestJson resetSkillPermissionsRequestJson = new ResetSkillPermissionsRequestJson(0);
        if ((i & 1) == 0) {
            z = false;
        }
        if (!z) {
            // Used when the input carries no reason. For example, {} decodes with i = 0, so A00
            // gets this text.
            str = "settings_permissions_connector_reset";
        } else {
            str = str2;
        }
        resetSkillPermissionsRequestJson.A00 = str;
        // A volatile write after the field store, ordering it before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return resetSkillPermissionsRequestJson;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        ResetSkillPermissionsRequestJson resetSkillPermissionsRequestJson = (ResetSkillPermissionsRequestJson) obj;
        // Both arguments go to Preconditions2 before the structure is opened.
        Preconditions2.requireEncoder(encoder);
        Preconditions2.requireNonNull(resetSkillPermissionsRequestJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // This skips the reason when it equals the default that deserialize supplies, so leaving
        // it out loses nothing. shouldEncodeElementDefault returning true writes it regardless.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !"settings_permissions_connector_reset".equals(resetSkillPermissionsRequestJson.A00)) {
            String str = resetSkillPermissionsRequestJson.A00;
            beginStructure.encodeStringElement(serialDescriptor, 0, str);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public ResetSkillPermissionsRequestJsonSerializer(int i) {
    }
}
