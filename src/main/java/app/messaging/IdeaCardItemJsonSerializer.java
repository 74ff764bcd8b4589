/*
 * Converts IdeaCardItemJson to and from a structured encoding through one shared serializer
 * instance and a six-element descriptor built once in the static block. The element indices 0 to 5
 * tie everything together: childSerializers lists one serializer per index, deserialize reads
 * elements in whatever order the decoder reports them and records each index it sees in a bitmask,
 * and serialize writes them back by the same indices. Any element missing from the input gets the
 * same default that serialize compares against when it decides whether to omit a value, so an
 * omitted element reads back as the value it had.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardItemJson;
import com.meta.hatch.ui.ideas.data.IdeaCardPresentationJson;
import com.meta.hatch.ui.ideas.data.IdeaItemContentJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class IdeaCardItemJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final IdeaCardItemJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor factory takes it
        // as an argument; INSTANCE and descriptor are both final and are assigned exactly once
        // here.
        IdeaCardItemJsonSerializer ideaCardItemJsonSerializer = new IdeaCardItemJsonSerializer(0);
        INSTANCE = ideaCardItemJsonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.ui.ideas.data.IdeaCardItemJson", ideaCardItemJsonSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("selectable", true);
        pluginGeneratedSerialDescriptor.addElement("isSelected", true);
        pluginGeneratedSerialDescriptor.addElement("content", true);
        pluginGeneratedSerialDescriptor.addElement("presentation", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public IdeaCardItemJsonSerializer() {
    }

    public IdeaCardItemJsonSerializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up by index with the decoding below: two string elements (0, 1), two
        // boolean elements (2, 3), then the content serializer (4) and the presentation serializer
        // (5). Reordering this array without changing the indices in deserialize and serialize
        // would pair elements with the wrong serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IdeaItemContentJsonSerializer.INSTANCE, IdeaCardPresentationJsonSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNull(decoder);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        IdeaCardPresentationJson presentation = null;
        String itemId = null;
        String label = null;
        IdeaItemContentJson content = null;
        boolean selected = false;
        boolean enabled = false;
        // Bitmask of the elements seen so far: bit value 1 << n is set when element n is read, so
        // the six elements use the values 1 through 32.
        int i = 0;
        while (true) {
            // The decoder reports which element comes next; -1 ends the loop, and any index
            // outside 0..5 reaches the default branch and throws.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1: {
                    compositeDecoder.endStructure(descriptor2);
                    IdeaCardItemJson ideaCardItemJson = new IdeaCardItemJson(0);
                    // Each field takes its decoded value only when its bit is set; otherwise it
                    // gets its default. For example, input that holds only elements 0 and 4 gives
                    // i = 1 | 16 = 17, so itemId and content are decoded, label becomes "",
                    // enabled becomes true and selected becomes false.
                    ideaCardItemJson.itemId = (i & 1) == 0 ? "" : itemId;
                    ideaCardItemJson.label = (i & 2) == 0 ? "" : label;
                    ideaCardItemJson.enabled = (i & 4) == 0 ? true : enabled;
                    ideaCardItemJson.selected = (i & 8) == 0 ? false : selected;
                    // A missing content element gets a new default object with empty text and null
                    // imageUrl and url. serialize builds the same object for comparison, so the
                    // two must stay in step.
                    if ((i & 16) == 0) {
                        content = new IdeaItemContentJson(0);
                        content.text = "";
                        content.imageUrl = null;
                        content.url = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    ideaCardItemJson.content = content;
                    // A missing presentation element defaults to a presentation built from
                    // EmptyList.INSTANCE twice, which is the same value serialize compares against.
                    ideaCardItemJson.presentation = (i & 32) == 0 ? new IdeaCardPresentationJson(EmptyList.INSTANCE, EmptyList.INSTANCE) : presentation;
                    // A volatile write that comes after all the field stores of the new object, so
                    // those stores happen-before anything that later reads the volatile field.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return ideaCardItemJson;
                }
                case 0:
                    itemId = compositeDecoder.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    continue;
                case 1:
                    label = compositeDecoder.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    continue;
                case 2:
                    enabled = compositeDecoder.decodeBooleanElement(descriptor2, 2);
                    i |= 4;
                    continue;
                case 3:
                    selected = compositeDecoder.decodeBooleanElement(descriptor2, 3);
                    i |= 8;
                    continue;
                case 4:
                    // The value decoded so far is passed back in along with the serializer and the
                    // index. If the input repeats the element, the new result replaces the old one
                    // in the local variable.
                    content = (IdeaItemContentJson) compositeDecoder.decodeSerializableElement(descriptor2, 4, IdeaItemContentJsonSerializer.INSTANCE, content);
                    i |= 16;
                    continue;
                case 5:
                    presentation = (IdeaCardPresentationJson) compositeDecoder.decodeSerializableElement(descriptor2, 5, IdeaCardPresentationJsonSerializer.INSTANCE, presentation);
                    i |= 32;
                    continue;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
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
    public void serialize(Encoder encoder, Object obj) {
        IdeaCardItemJson ideaCardItemJson = (IdeaCardItemJson) obj;
        int needsSelfEncoding = EncoderChecks.checkArguments(encoder, ideaCardItemJson) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // When this flag is true every element is written. Otherwise an element is written only
        // when it differs from the default that deserialize would fill in, so leaving it out loses
        // nothing on a round trip.
        boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor2, 0);
        // When the flag is true, both leading strings are written and the break skips the second
        // check. When it is false, each string is written only if it is not "".
        leadingElements: {
            if (shouldEncodeDefaults || !"".equals(ideaCardItemJson.itemId)) {
                compositeEncoder.encodeStringElement(descriptor2, 0, ideaCardItemJson.itemId);
                if (shouldEncodeDefaults) {
                    compositeEncoder.encodeStringElement(descriptor2, needsSelfEncoding, ideaCardItemJson.label);
                    break leadingElements;
                }
            }
            if (!"".equals(ideaCardItemJson.label)) {
                compositeEncoder.encodeStringElement(descriptor2, needsSelfEncoding, ideaCardItemJson.label);
            }
        }
        if (shouldEncodeDefaults || (ideaCardItemJson.enabled ? 1 : 0) != needsSelfEncoding) {
            compositeEncoder.encodeBooleanElement(descriptor2, 2, ideaCardItemJson.enabled);
        }
        // The default for selected is false, so without the flag it is written only when it is
        // true.
        if (shouldEncodeDefaults || ideaCardItemJson.selected) {
            compositeEncoder.encodeBooleanElement(descriptor2, 3, ideaCardItemJson.selected);
        }
        if (!shouldEncodeDefaults) {
            IdeaItemContentJson content = ideaCardItemJson.content;
            // A fresh default, field for field equal to the one deserialize builds for a missing
            // element, is compared with the item's content; only content that differs from it is
            // written.
            IdeaItemContentJson defaultContent = new IdeaItemContentJson(0);
            defaultContent.text = "";
            defaultContent.imageUrl = null;
            defaultContent.url = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            if (!Intrinsics.areEqual(content, defaultContent)) {
                compositeEncoder.encodeSerializableElement(descriptor2, 4, IdeaItemContentJsonSerializer.INSTANCE, ideaCardItemJson.content);
            }
        } else {
            compositeEncoder.encodeSerializableElement(descriptor2, 4, IdeaItemContentJsonSerializer.INSTANCE, ideaCardItemJson.content);
        }
        // Presentation is compared with the same default that deserialize uses, so a default
        // presentation is left out unless the flag forces it.
        if (shouldEncodeDefaults || !Intrinsics.areEqual(ideaCardItemJson.presentation, new IdeaCardPresentationJson(EmptyList.INSTANCE, EmptyList.INSTANCE))) {
            compositeEncoder.encodeSerializableElement(descriptor2, 5, IdeaCardPresentationJsonSerializer.INSTANCE, ideaCardItemJson.presentation);
        }
        // Closes the composite structure opened above, matching the closing call that deserialize
        // makes after its loop.
        compositeEncoder.endStructure(descriptor2);
    }
}
