/*
 * Converts HatchBugAttachmentResponseJson, whose only element is the attachment_id string, to and
 * from kotlinx.serialization's encoder and decoder protocol. Decoding records in a one-bit mask
 * whether the key was present, then lets a helper set the field from that mask and the decoded
 * string. Encoding leaves the key out when the id is reported empty, unless the encoder asks for
 * defaults. The static block builds the one-key descriptor whose only index is 0.
 */
package app.messaging;

import com.meta.hatch.ui.settings.bugreport.data.HatchBugAttachmentResponseJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchBugAttachmentResponseJsonSerializer implements GeneratedSerializer {
    public static final HatchBugAttachmentResponseJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The array comes from a shared helper; the decoder reads index 0 with
        // decodeStringElement, so the element is handled as a non-null string.
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String attachmentId = null;
        int mask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            // Only index 0 exists; any other index stops decoding with an exception built from it.
            if (index != 0) {
                throw LayoutHelpers.newSized(index);
            }
            attachmentId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            // Set to 1 rather than OR-ed since there is one element; a repeated key just
            // overwrites attachmentId.
            mask = 1;
        }
        compositeDecoder.endStructure(serialDescriptor);
        HatchBugAttachmentResponseJson hatchBugAttachmentResponseJson = new HatchBugAttachmentResponseJson(0);
        // mask 0 means attachment_id was absent and attachmentId is still null; the mask is passed
        // so the helper decides the field's value for that case instead of the null being stored
        // directly.
        hatchBugAttachmentResponseJson.attachmentId = UiHelpers2.defaultEmptyString(mask, attachmentId);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchBugAttachmentResponseJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchBugAttachmentResponseJson value = (HatchBugAttachmentResponseJson) obj;
        Preconditions2.requireEncoder(encoder);
        Preconditions2.requireValue(value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // When defaults are off, an id that isEmptyString reports as empty is left out, and
        // decoding that output takes the mask-0 path above.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !LayoutHelpers.isEmptyString(value.attachmentId)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.attachmentId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchBugAttachmentResponseJsonSerializer() {
    }

    /**
     * Ignores its argument; the static block uses it to create INSTANCE.
     */
    public HatchBugAttachmentResponseJsonSerializer(int i) {
    }

    static {
        HatchBugAttachmentResponseJsonSerializer hatchBugAttachmentResponseJsonSerializer = new HatchBugAttachmentResponseJsonSerializer(0);
        INSTANCE = hatchBugAttachmentResponseJsonSerializer;
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.bugreport.data.HatchBugAttachmentResponseJson", hatchBugAttachmentResponseJsonSerializer, 1);
        // Registers attachment_id as element 0 through addKeyOptional, matching the single index
        // the decoder accepts.
        keyWriter.addKeyOptional("attachment_id", true);
        descriptor = keyWriter;
    }
}
