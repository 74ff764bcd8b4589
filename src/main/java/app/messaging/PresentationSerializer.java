/*
 * Converts a PresentationReplyAttribution to and from a four-element structure whose descriptor is
 * built once in the static block. Index 0 (presentationEventId) is required and becomes title.
 * Indices 1 to 3 (preview, previewImagePath, replyToText) are optional strings that become
 * subtitle, image and footer. deserialize fills absent optional elements with null, and serialize
 * writes a null field only when the helper's check asks for every element, so values survive the
 * round trip.
 */
package app.messaging;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level=DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class PresentationSerializer implements GeneratedSerializer {
    public static final PresentationSerializer INSTANCE = new PresentationSerializer(0);
    public static final SerialDescriptor descriptor;

    public PresentationSerializer() {
    }

    public PresentationSerializer(int i) {
    }

    static {
        // Size 4 must match the four add calls, whose order gives the indices 0 to 3 that the
        // decoder and encoder use as fixed numbers.
        PluginGeneratedSerialDescriptor classDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ReplyAttribution.Presentation", INSTANCE, 4);
        classDescriptor.addElement("presentationEventId", false);
        classDescriptor.addElement("preview", true);
        classDescriptor.addElement("previewImagePath", true);
        classDescriptor.addElement("replyToText", true);
        descriptor = classDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchBridge.createSlots4Linked();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ArgChecks.checkArgument(decoder, 0);
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder source = decoder.beginStructure(serialDesc);
        // Bits 1, 2, 4 and 8 mark elements 0 to 3 as read.
        int seen = 0;
        String replyToText = null;
        String preview = null;
        String previewImagePath = null;
        String presentationEventId = null;
        while (true) {
            // -1 ends the loop. Indices above 3 are rejected by the final branch, so an unexpected
            // element raises an exception instead of being dropped.
            int index = source.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                presentationEventId = source.decodeStringElement(serialDesc, 0);
                seen |= 1;
            } else if (index == 1) {
                preview = ComposeHelpers.readStringFromSerial(preview, serialDesc, source, 1);
                seen |= 2;
            } else if (index == 2) {
                previewImagePath = ComposeHelpers.readStringFromSerial(previewImagePath, serialDesc, source, 2);
                seen |= 4;
            } else if (index == 3) {
                replyToText = ComposeHelpers.readStringFromSerial(replyToText, serialDesc, source, 3);
                seen |= 8;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        source.endStructure(serialDesc);
        // presentationEventId is required. A clear bit 1 leads to the missing-field helper, and
        // the throw that follows makes sure no attribution with a null title is returned.
        if (!(1 == (seen & 1))) {
            MissingFieldHelper.throwMissingFields(serialDesc, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        PresentationReplyAttribution attribution = new PresentationReplyAttribution();
        attribution.title = presentationEventId;
        // Example: an input with presentationEventId and replyToText gives seen 9. 9 & 2 and 9 & 4
        // are 0, so subtitle and image stay null, while 9 & 8 is 8, so footer takes the decoded
        // text.
        if ((seen & 2) == 0) {
            attribution.subtitle = null;
        } else {
            attribution.subtitle = preview;
        }
        if ((seen & 4) == 0) {
            attribution.image = null;
        } else {
            attribution.image = previewImagePath;
        }
        if ((seen & 8) == 0) {
            attribution.footer = null;
        } else {
            attribution.footer = replyToText;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return attribution;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PresentationReplyAttribution attribution = (PresentationReplyAttribution) value;
        // the result of the defaults check doubles as the index of element 1
        int previewIndex = EncoderChecks.checkArguments(encoder, attribution) ? 1 : 0;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder target = encoder.beginStructure(serialDesc);
        // encodeAll overrides the null checks below. Without it, only non-null optional fields are
        // written, since deserialize already maps a missing element back to null.
        boolean encodeAll = UiHelpers2.encodeBooleanDefault(attribution.title, serialDesc, target);
        if (encodeAll || attribution.subtitle != null) {
            target.encodeNullableSerializableElement(serialDesc, previewIndex, StringSerializer.INSTANCE, attribution.subtitle);
        }
        if (encodeAll || attribution.image != null) {
            target.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, attribution.image);
        }
        if (encodeAll || attribution.footer != null) {
            target.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, attribution.footer);
        }
        target.endStructure(serialDesc);
    }
}
