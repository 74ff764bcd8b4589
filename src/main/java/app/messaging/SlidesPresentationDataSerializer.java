/*
 * Converts SlidesPresentationData to and from an encoded structure with two elements: a required
 * deck, handled by HatchAttachmentFileSerializer.INSTANCE, and an optional slug string. The static
 * block builds the shared INSTANCE and a two-element descriptor that both directions use. On
 * decoding, a missing deck fails with a missing-field error, while a missing slug becomes null. A
 * bit mask tracks which of the two elements arrived.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.SlidesPresentationData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SlidesPresentationDataSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SlidesPresentationDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SlidesPresentationDataSerializer() {
    }

    public SlidesPresentationDataSerializer(int i) {
    }

    static {
        // INSTANCE must exist before the descriptor is built, since the builder takes it.
        SlidesPresentationDataSerializer slidesPresentationDataSerializer = new SlidesPresentationDataSerializer();
        INSTANCE = slidesPresentationDataSerializer;
        // The size 2 covers deck at index 0 and slug at index 1. deck is added with element and
        // slug with optionalElement, matching deserialize, which requires only bit 1.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.model.SlidesPresentationData", slidesPresentationDataSerializer, 2);
        keyWriter.element("deck");
        keyWriter.optionalElement("slug");
        descriptor = keyWriter;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        int encodesOptionalIndex = EncoderChecks.checkArguments(encoder, (SlidesPresentationData) obj) ? 1 : 0;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        HatchAttachmentFileSerializer hatchAttachmentFileSerializer = HatchAttachmentFileSerializer.INSTANCE;
        // deck is always written through encodeAndCheckField. slug follows only when that helper
        // returns true or slug is non-null, so a null slug is otherwise left out of the output.
        if (BooleanStateFactory.encodeAndCheckField(((SlidesPresentationData) obj).deck, hatchAttachmentFileSerializer, descriptor, beginStructure) || ((SlidesPresentationData) obj).slug != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(descriptor, encodesOptionalIndex, stringSerializer, ((SlidesPresentationData) obj).slug);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String slug = null;
        HatchAttachmentFile hatchAttachmentFile = null;
        int i = 0;
        while (true) {
            // Index 0 reads the deck and sets bit 1, index 1 reads the slug and sets bit 2, -1
            // ends the loop, and any other index throws.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                slug = ComposeHelpers.readStringFromSerial(slug, serialDescriptor, beginStructure, 1);
                i |= 2;
            } else {
                hatchAttachmentFile = (HatchAttachmentFile) beginStructure.decodeSerializableElement(serialDescriptor, 0, HatchAttachmentFileSerializer.INSTANCE, hatchAttachmentFile);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only a slug gives i = 2, and 2 & 1 is 0, so decoding fails; input
        // with only a deck gives i = 1 and passes.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        SlidesPresentationData slidesPresentationData = new SlidesPresentationData();
        slidesPresentationData.deck = hatchAttachmentFile;
        // slug stays null unless bit 2 shows it was read.
        slidesPresentationData.slug = (i & 2) == 0 ? null : slug;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return slidesPresentationData;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.pairWithSerializer(StringSerializer.INSTANCE, HatchAttachmentFileSerializer.INSTANCE);
    }
}
