/*
 * Converts IdeaCardPresentationJson to and from a structured encoding with a six-element
 * descriptor and one shared serializer instance, which the item and summary serializers use for
 * their presentation elements. The model class's typeSerializers array supplies the serializers
 * for the two list elements, and childSerializers, deserialize and serialize all index into it at
 * 2 and 3. deserialize records each element it sees in a bitmask and fills the rest with defaults:
 * null for the images and the display badge, EmptyList.INSTANCE for the lists and "" for the subtitle.
 * serialize leaves out exactly those default values unless the encoder's flag asks for every
 * element.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardPresentationJson;
import com.meta.hatch.ui.ideas.data.IdeaDisplayBadgeJson;
import com.meta.hatch.ui.ideas.data.MediaRefJson;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class IdeaCardPresentationJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final IdeaCardPresentationJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        IdeaCardPresentationJsonSerializer ideaCardPresentationJsonSerializer = new IdeaCardPresentationJsonSerializer(0);
        // Set before the descriptor is built, because the descriptor factory receives this
        // instance.
        INSTANCE = ideaCardPresentationJsonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaCardPresentationJson", ideaCardPresentationJsonSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("previewImage", true);
        pluginGeneratedSerialDescriptor.addElement("icon", true);
        pluginGeneratedSerialDescriptor.addElement("labels", true);
        pluginGeneratedSerialDescriptor.addElement("badges", true);
        pluginGeneratedSerialDescriptor.addElement("display_badge", true);
        pluginGeneratedSerialDescriptor.addElement("actionLabel", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public IdeaCardPresentationJsonSerializer() {
    }

    public IdeaCardPresentationJsonSerializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 2 and 3 of this array hold the list serializers, so its layout must match the
        // element order registered above.
        Lazy[] typeSerializers = IdeaCardPresentationJson.typeSerializers;
        // The two media references and the display badge use wrapped serializers, matching their
        // null defaults and the null checks in serialize. The lists come from typeSerializers, and
        // the last element is a plain string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MediaRefJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MediaRefJsonSerializer.INSTANCE), StateUtils.serializerAt(typeSerializers, 2), HatchMessageHelpers.getFourthValue(typeSerializers), BuiltinSerializersKt.getNullable(DisplayBadgeJsonSerializer.instance), StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNull(decoder);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        Lazy[] typeSerializers = IdeaCardPresentationJson.typeSerializers;
        MediaRefJson primaryImage = null;
        MediaRefJson secondaryImage = null;
        List labels = null;
        List badges = null;
        IdeaDisplayBadgeJson displayBadge = null;
        String subtitle = null;
        // One bit per element: 1, 2, 4, 8, 16 and 32 for indices 0 to 5.
        int i = 0;
        while (true) {
            // -1 ends the loop; any index greater than 5 reaches the default branch and throws.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1: {
                    compositeDecoder.endStructure(descriptor2);
                    IdeaCardPresentationJson ideaCardPresentationJson = new IdeaCardPresentationJson(0);
                    // For example, input that holds only the labels and the subtitle gives i = 4 |
                    // 32 = 36. Both images and displayBadge stay null, badges falls back to
                    // EmptyList.INSTANCE, and labels and subtitle keep their decoded values.
                    ideaCardPresentationJson.primaryImage = (i & 1) == 0 ? null : primaryImage;
                    ideaCardPresentationJson.secondaryImage = (i & 2) == 0 ? null : secondaryImage;
                    ideaCardPresentationJson.labels = (i & 4) == 0 ? EmptyList.INSTANCE : labels;
                    ideaCardPresentationJson.badges = (i & 8) == 0 ? EmptyList.INSTANCE : badges;
                    ideaCardPresentationJson.displayBadge = (i & 16) == 0 ? null : displayBadge;
                    ideaCardPresentationJson.subtitle = (i & 32) == 0 ? "" : subtitle;
                    // A volatile write placed after all the field assignments, ordering them
                    // before the new object is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return ideaCardPresentationJson;
                }
                case 0:
                    // The previous value is passed in with the media serializer, so a repeated
                    // element replaces the earlier decoded value.
                    primaryImage = (MediaRefJson) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, MediaRefJsonSerializer.INSTANCE, primaryImage);
                    i |= 1;
                    continue;
                case 1:
                    secondaryImage = (MediaRefJson) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, MediaRefJsonSerializer.INSTANCE, secondaryImage);
                    i |= 2;
                    continue;
                case 2:
                    // Both lists go through the same helper, which takes the shared
                    // typeSerializers array and the element index that selects the list
                    // serializer.
                    labels = HatchBridge.decodeListField(labels, descriptor2, compositeDecoder, typeSerializers, 2);
                    i |= 4;
                    continue;
                case 3:
                    badges = HatchBridge.decodeListField(badges, descriptor2, compositeDecoder, typeSerializers, 3);
                    i |= 8;
                    continue;
                case 4:
                    displayBadge = (IdeaDisplayBadgeJson) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, DisplayBadgeJsonSerializer.instance, displayBadge);
                    i |= 16;
                    continue;
                case 5:
                    subtitle = compositeDecoder.decodeStringElement(descriptor2, 5);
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
        IdeaCardPresentationJson ideaCardPresentationJson = (IdeaCardPresentationJson) obj;
        int needsSelfEncoding = EncoderChecks.checkArguments(encoder, ideaCardPresentationJson) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        Lazy[] typeSerializers = IdeaCardPresentationJson.typeSerializers;
        boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor2, 0);
        // Elements whose default is null are written only when they are non-null, unless the
        // encoder's flag asks for all elements.
        if (shouldEncodeDefaults || ideaCardPresentationJson.primaryImage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, MediaRefJsonSerializer.INSTANCE, ideaCardPresentationJson.primaryImage);
        }
        if (shouldEncodeDefaults || ideaCardPresentationJson.secondaryImage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, needsSelfEncoding, MediaRefJsonSerializer.INSTANCE, ideaCardPresentationJson.secondaryImage);
        }
        // Lists are left out when isDefaultValue reports their default; the list serializer comes
        // from the same typeSerializers slot that decoding uses.
        if (shouldEncodeDefaults || !UiHelpers2.isDefaultValue(ideaCardPresentationJson.labels)) {
            compositeEncoder.encodeSerializableElement(descriptor2, 2, MessagingHelpers2.valueAt(typeSerializers, 2), ideaCardPresentationJson.labels);
        }
        if (shouldEncodeDefaults || !UiHelpers2.isDefaultValue(ideaCardPresentationJson.badges)) {
            compositeEncoder.encodeSerializableElement(descriptor2, 3, MessagingHelpers2.valueAt(typeSerializers, 3), ideaCardPresentationJson.badges);
        }
        if (shouldEncodeDefaults || ideaCardPresentationJson.displayBadge != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, DisplayBadgeJsonSerializer.instance, ideaCardPresentationJson.displayBadge);
        }
        // The subtitle's default is "", so it is written only when isEmptyString returns false.
        if (shouldEncodeDefaults || !LayoutHelpers.isEmptyString(ideaCardPresentationJson.subtitle)) {
            compositeEncoder.encodeStringElement(descriptor2, 5, ideaCardPresentationJson.subtitle);
        }
        // Ends the composite structure, pairing with the call that opened it.
        compositeEncoder.endStructure(descriptor2);
    }
}
