/*
 * Maps a permission display object of five nullable strings to and from serialized form. A static
 * block fixes their order as element indices 0 to 4. deserialize records each element it reads as
 * a bit in a seen mask and sets every unseen field to null. serialize writes a field only when it
 * is non-null, or when the encoder asks for defaults. None of the five is required, so an empty
 * structure decodes to an object whose fields are all null.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.ActivePermissionDisplayJson;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivePermissionDisplayJsonSerializer implements GeneratedSerializer {
    public static final ActivePermissionDisplayJsonSerializer INSTANCE = new ActivePermissionDisplayJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public ActivePermissionDisplayJsonSerializer() {
    }

    static {
        // Declared size 5: summary_title is 0, permission_caption 1, icon_key 2, icon_url 3 and
        // mode_label 4, the indices used in both directions.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.ActivePermissionDisplayJson", INSTANCE, 5);
        keyWriter.addOptional("summary_title");
        keyWriter.addOptional("permission_caption");
        keyWriter.addOptional("icon_key");
        keyWriter.addOptional("icon_url");
        keyWriter.addOptional("mode_label");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        return HatchChatUtils.quintWithSerializer(serialDescriptors, BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors), BuiltinSerializersKt.getNullable(serialDescriptors));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkSerializationArgs(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String summaryTitle = null;
        String permissionCaption = null;
        String iconKey = null;
        String iconUrl = null;
        String modeLabel = null;
        int seen = 0;
        while (true) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Any index other than -1 is decoded and marked in the mask, with bit (1 << i) for
            // element i; -1 falls through to building the result.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    summaryTitle = ComposeHelpers.readStringFromSerial(summaryTitle, serialDescriptor, compositeDecoder, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    permissionCaption = ComposeHelpers.readStringFromSerial(permissionCaption, serialDescriptor, compositeDecoder, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    iconKey = ComposeHelpers.readStringFromSerial(iconKey, serialDescriptor, compositeDecoder, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    iconUrl = ComposeHelpers.readStringFromSerial(iconUrl, serialDescriptor, compositeDecoder, 3);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    modeLabel = ComposeHelpers.readStringFromSerial(modeLabel, serialDescriptor, compositeDecoder, 4);
                    seen |= 16;
                } else {
                    // An index above 4 is reported as an unknown element rather than being
                    // skipped.
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
            } else {
                compositeDecoder.endStructure(serialDescriptor);
                ActivePermissionDisplayJson activePermissionDisplayJson = new ActivePermissionDisplayJson(0);
                // Each unseen element becomes null, the same value serialize treats as its
                // default, so an omitted field decodes back unchanged.
                if ((seen & 1) == 0) {
                    activePermissionDisplayJson.summaryTitle = null;
                } else {
                    activePermissionDisplayJson.summaryTitle = summaryTitle;
                }
                if ((seen & 2) == 0) {
                    activePermissionDisplayJson.permissionCaption = null;
                } else {
                    activePermissionDisplayJson.permissionCaption = permissionCaption;
                }
                if ((seen & 4) == 0) {
                    activePermissionDisplayJson.iconKey = null;
                } else {
                    activePermissionDisplayJson.iconKey = iconKey;
                }
                if ((seen & 8) == 0) {
                    activePermissionDisplayJson.iconUrl = null;
                } else {
                    activePermissionDisplayJson.iconUrl = iconUrl;
                }
                if ((seen & 16) == 0) {
                    activePermissionDisplayJson.modeLabel = null;
                } else {
                    activePermissionDisplayJson.modeLabel = modeLabel;
                }
                // This static write follows all five field assignments; keep any new assignment
                // above it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return activePermissionDisplayJson;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the elements in index order and closes the structure with endStructure once the last
     * one is written.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        ActivePermissionDisplayJson activePermissionDisplayJson = (ActivePermissionDisplayJson) obj;
        // Also serves as the index of element 1.
        int flag = EncoderChecks.checkArguments(encoder, activePermissionDisplayJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Read once for all five fields; when true, null fields are also written, as explicit
        // nulls.
        boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        // Worked case: with defaults off, an object holding only modeLabel = "x" writes element 4
        // alone, and decoding it gives null for the other four.
        if (shouldEncodeDefaults || activePermissionDisplayJson.summaryTitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, activePermissionDisplayJson.summaryTitle);
        }
        if (shouldEncodeDefaults || activePermissionDisplayJson.permissionCaption != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, flag, StringSerializer.INSTANCE, activePermissionDisplayJson.permissionCaption);
        }
        if (shouldEncodeDefaults || activePermissionDisplayJson.iconKey != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, activePermissionDisplayJson.iconKey);
        }
        if (shouldEncodeDefaults || activePermissionDisplayJson.iconUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, activePermissionDisplayJson.iconUrl);
        }
        if (shouldEncodeDefaults || activePermissionDisplayJson.modeLabel != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, activePermissionDisplayJson.modeLabel);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ActivePermissionDisplayJsonSerializer(int i) {
    }
}
