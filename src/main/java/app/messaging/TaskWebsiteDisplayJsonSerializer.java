/*
 * Reads and writes a website display record with a required summary_title and two optional
 * nullable strings, permission_caption and icon_url. Decoding loops over element indices, setting
 * bits 1, 2 and 4 as each key arrives, then rejects input lacking the title and copies the
 * optional strings only when their bits are set. Encoding writes the title through a helper whose
 * returned flag also decides whether the two optional strings are written when null. The
 * descriptor from the static block supplies the names and required flags both directions use.
 */
package app.messaging;

import com.meta.hatch.ui.status.upcoming.data.TaskWebsiteDisplayJson;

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

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TaskWebsiteDisplayJsonSerializer implements GeneratedSerializer {
    public static final TaskWebsiteDisplayJsonSerializer INSTANCE = new TaskWebsiteDisplayJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public TaskWebsiteDisplayJsonSerializer() { }

    public TaskWebsiteDisplayJsonSerializer(int i) { }

    @Override
    public final KSerializer[] childSerializers() {
        // A shared helper builds the three slots; their positions line up with indices 0 to 2
        // decoded below.
        return HatchBridge.createSlots3Linked();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor = TaskWebsiteDisplayJsonSerializer.descriptor;
        CompositeDecoder decoderStructure = decoder.beginStructure(descriptor);

        String summaryTitle = null;
        String permissionCaption = null;
        String iconUrl = null;
        // Bit 1 is summary_title, bit 2 permission_caption, bit 4 icon_url; e.g. title plus icon
        // gives 5.
        int seenMask = 0;

        while (true) {
            int index = decoderStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // The required title is read as a plain string, unlike the two optional ones
                // below.
                summaryTitle = decoderStructure.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // The optional strings go through a helper that also receives the previous value,
                // and the result may be null.
                permissionCaption = ComposeHelpers.readStringFromSerial(permissionCaption, descriptor, decoderStructure, 1);
                seenMask |= 2;
            } else if (index == 2) {
                iconUrl = ComposeHelpers.readStringFromSerial(iconUrl, descriptor, decoderStructure, 2);
                seenMask |= 4;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }

        decoderStructure.endStructure(descriptor);

        // summary_title is required
        if (1 != (seenMask & 1)) {
            // Required mask 1 is compared with the seen bits; if the helper returns instead of
            // throwing, the next line still stops decoding, so no object is built without a title.
            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }

        // The no-argument constructor leaves the optional fields at the class's own defaults,
        // which the checks below only overwrite when the key was present; e.g. input with only
        // summary_title gives mask 1 and touches neither.
        TaskWebsiteDisplayJson display = new TaskWebsiteDisplayJson();
        display.summaryTitle = summaryTitle;
        if ((seenMask & 2) != 0) {
            display.permissionCaption = permissionCaption;
        }
        if ((seenMask & 4) != 0) {
            display.iconUrl = iconUrl;
        }

        // Store fence so the new object's fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0x00000000;
        return display;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TaskWebsiteDisplayJson display = (TaskWebsiteDisplayJson) value;
        // Computed from the encoder and the object as 0 or 1 before the structure opens.
        int defaultFlag = EncoderChecks.checkArguments(encoder, display) ? 1 : 0;
        SerialDescriptor descriptor = TaskWebsiteDisplayJsonSerializer.descriptor;
        CompositeEncoder encoderStructure = encoder.beginStructure(descriptor);
        // The helper writes the title and returns the flag that gates both optional elements
        // below.
        boolean explicitSummaryTitle = UiHelpers2.encodeStringAndCheckExplicit(display.summaryTitle, descriptor, encoderStructure);

        // The caption is written when that flag is set or the caption is non-null.
        if (explicitSummaryTitle || display.permissionCaption != null) {
            StringSerializer nullableStringSerializer = StringSerializer.INSTANCE;
            encoderStructure.encodeNullableSerializableElement(descriptor, defaultFlag, nullableStringSerializer, display.permissionCaption);
        }

        if (explicitSummaryTitle || display.iconUrl != null) {
            StringSerializer nullableStringSerializer = StringSerializer.INSTANCE;
            // The icon URL follows the same rule at index 2.
            encoderStructure.encodeNullableSerializableElement(descriptor, 2, nullableStringSerializer, display.iconUrl);
        }

        encoderStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.upcoming.data.TaskWebsiteDisplayJson", INSTANCE, 3);
        // These are the wire keys; only summary_title is required, matching the decode check on
        // bit 1.
        writer.addRequiredElement("summary_title");
        writer.addOptionalElement("permission_caption");
        writer.addOptionalElement("icon_url");
        descriptor = writer;
    }
}
