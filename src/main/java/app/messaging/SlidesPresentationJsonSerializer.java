/*
 * Converts SlidesPresentationJson to and from an encoded structure with two optional elements:
 * deck, handled by HatchAttachmentFileJsonSerializer.INSTANCE, and slug, handled by the string
 * serializer. Both default to null. serialize drops a null element unless shouldEncodeElementDefault returns true, and
 * deserialize sets an absent element back to null, so no input fails for a missing element. The
 * static block builds the shared INSTANCE and the two-element descriptor that both directions pass
 * along.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

import com.meta.hatch.model.HatchAttachmentFileJson;
import com.meta.hatch.model.SlidesPresentationJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SlidesPresentationJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SlidesPresentationJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SlidesPresentationJsonSerializer() {
    }

    public SlidesPresentationJsonSerializer(int i) {
    }

    static {
        // The instance is built first because the descriptor builder is handed it.
        SlidesPresentationJsonSerializer slidesPresentationJsonSerializer = new SlidesPresentationJsonSerializer();
        INSTANCE = slidesPresentationJsonSerializer;
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.model.SlidesPresentationJson", slidesPresentationJsonSerializer, 2);
        // Both elements are added with optionalElement, which matches deserialize requiring
        // neither of them.
        keyWriter.optionalElement("deck");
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
        int encodesOptionalIndex = EncoderChecks.checkArguments(encoder, (SlidesPresentationJson) obj) ? 1 : 0;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // shouldEncodeElementDefault is read once and governs both elements; when it returns true, null values are
        // written as well.
        boolean shouldEncodeDefault = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        // Example: with shouldEncodeElementDefault false, a null deck and slug "s", only the slug is written.
        if (shouldEncodeDefault || ((SlidesPresentationJson) obj).deck != null) {
            HatchAttachmentFileJsonSerializer hatchAttachmentFileJsonSerializer = HatchAttachmentFileJsonSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(descriptor, 0, hatchAttachmentFileJsonSerializer, ((SlidesPresentationJson) obj).deck);
        }
        if (shouldEncodeDefault || ((SlidesPresentationJson) obj).slug != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(descriptor, encodesOptionalIndex, stringSerializer, ((SlidesPresentationJson) obj).slug);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        HatchAttachmentFileJson hatchAttachmentFileJson = null;
        String slug = null;
        int i = 0;
        while (true) {
            // Index 0 is the deck and index 1 is the slug; -1 ends the loop and any other index
            // throws.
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
                // The deck is read with AaP here, whereas SlidesPresentationData reads its deck
                // with AaR.
                hatchAttachmentFileJson = (HatchAttachmentFileJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, HatchAttachmentFileJsonSerializer.INSTANCE, hatchAttachmentFileJson);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // There is no missing-field check; the bits only decide between the value read and null.
        SlidesPresentationJson slidesPresentationJson = new SlidesPresentationJson(0);
        // Example: empty input leaves i = 0, so both deck and slug end up null.
        if ((i & 1) == 0) {
            slidesPresentationJson.deck = null;
        } else {
            slidesPresentationJson.deck = hatchAttachmentFileJson;
        }
        if ((i & 2) == 0) {
            slidesPresentationJson.slug = null;
        } else {
            slidesPresentationJson.slug = slug;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return slidesPresentationJson;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The deck serializer is wrapped by BuiltinSerializersKt.getNullable, which fits the null
        // default that serialize skips.
        KSerializer nullable = BuiltinSerializersKt.getNullable(HatchAttachmentFileJsonSerializer.INSTANCE);
        return HatchChatUtils.pairWithSerializer(StringSerializer.INSTANCE, nullable);
    }
}
