/*
 * Converts RecipientPermissionDisplayJson, which has three nullable strings (summary_title,
 * permission_caption and mode_label), to and from kotlinx.serialization encoders and decoders. The
 * static block sets up the shared INSTANCE and the descriptor, whose name order makes the elements
 * indices 0, 1 and 2. Encoding writes each string through AgO with StringSerializer and skips
 * nulls unless shouldEncodeElementDefault returns true. Decoding collects values in any order, records which ones arrived
 * in a three-bit mask, and builds a fresh object with null for the rest.
 * RecipientPermissionJsonSerializer uses this class for its display element.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.RecipientPermissionDisplayJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RecipientPermissionDisplayJsonSerializer implements GeneratedSerializer {
    public static final RecipientPermissionDisplayJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RecipientPermissionDisplayJsonSerializer recipientPermissionDisplayJsonSerializer = new RecipientPermissionDisplayJsonSerializer(0);
        INSTANCE = recipientPermissionDisplayJsonSerializer;
        // Reserves three elements. The A01 calls that follow fix each element's index by their
        // call order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.RecipientPermissionDisplayJson", recipientPermissionDisplayJsonSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("summary_title", true);
        pluginGeneratedSerialDescriptor.addElement("permission_caption", true);
        pluginGeneratedSerialDescriptor.addElement("mode_label", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public RecipientPermissionDisplayJsonSerializer() {
    }

    public RecipientPermissionDisplayJsonSerializer(int unused) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The helper provides the per-element serializers. serialize and deserialize both treat
        // each element as a nullable string.
        return HatchBridge.createSlots3();
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RecipientPermissionDisplayJson value = (RecipientPermissionDisplayJson) obj;
        // index of the second element
        int permissionCaptionIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When shouldEncodeElementDefault returns true, nulls are written as well, so all three AgO calls run and the
        // output then holds every element.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || value.summaryTitle != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.summaryTitle);
        }
        if (encodeDefaults || value.permissionCaption != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, permissionCaptionIndex, StringSerializer.INSTANCE, value.permissionCaption);
        }
        if (encodeDefaults || value.modeLabel != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.modeLabel);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String summaryTitle = null;
        String permissionCaption = null;
        String modeLabel = null;
        // one bit per element read from the input
        int mask = 0;
        // decodeElementIndex may return the indices in any order, and -1 means no more elements
        // remain.
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // Passing the current value in lets a repeated summary_title replace the earlier
                // one, while bit 0 stays set.
                summaryTitle = Arrow_OpticsKt.readStringFromSerial(summaryTitle, serialDescriptor, beginStructure, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                permissionCaption = Arrow_OpticsKt.readStringFromSerial(permissionCaption, serialDescriptor, beginStructure, 1);
                mask |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    // Indices above 2 have no element here, so decoding fails through newSized.
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                modeLabel = Arrow_OpticsKt.readStringFromSerial(modeLabel, serialDescriptor, beginStructure, 2);
                mask |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        RecipientPermissionDisplayJson recipientPermissionDisplayJson = new RecipientPermissionDisplayJson(0);
        // Example: input with only summary_title and mode_label gives mask 1|4 = 5. Bit 2 is
        // clear, so permissionCaption becomes null, while the other two take the strings that were
        // read.
        if ((mask & 1) == 0) {
            recipientPermissionDisplayJson.summaryTitle = null;
        } else {
            recipientPermissionDisplayJson.summaryTitle = summaryTitle;
        }
        if ((mask & 2) == 0) {
            recipientPermissionDisplayJson.permissionCaption = null;
        } else {
            recipientPermissionDisplayJson.permissionCaption = permissionCaption;
        }
        if ((mask & 4) == 0) {
            recipientPermissionDisplayJson.modeLabel = null;
        } else {
            recipientPermissionDisplayJson.modeLabel = modeLabel;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return recipientPermissionDisplayJson;
    }
}
