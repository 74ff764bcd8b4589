/*
 * Converts IdeaCardSummaryJson to and from a structured encoding using a ten-element descriptor.
 * It delegates the content and presentation elements to their own serializers and keeps the
 * sharing element as a raw JsonElement. Deserialization collects elements in any order, tracks
 * them in a ten-bit mask and then fills every missing field with a default: "" for id, summary and
 * createdAt, null for sharing and the four optional strings, and fixed default objects for content
 * and presentation. Serialization mirrors those defaults and leaves out each element that still
 * equals its default unless the encoder's flag asks for every element, so a round trip restores
 * what was omitted.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardContentJson;
import com.meta.hatch.ui.ideas.data.IdeaCardPresentationJson;
import com.meta.hatch.ui.ideas.data.IdeaCardSummaryJson;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class IdeaCardSummaryJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final IdeaCardSummaryJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        IdeaCardSummaryJsonSerializer ideaCardSummaryJsonSerializer = new IdeaCardSummaryJsonSerializer(0);
        // The instance must exist first, because the descriptor factory takes it.
        INSTANCE = ideaCardSummaryJsonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.ui.ideas.data.IdeaCardSummaryJson", ideaCardSummaryJsonSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("sharing", true);
        pluginGeneratedSerialDescriptor.addElement("content", true);
        pluginGeneratedSerialDescriptor.addElement("presentation", true);
        pluginGeneratedSerialDescriptor.addElement("iconUrl", true);
        pluginGeneratedSerialDescriptor.addElement("mimeType", true);
        pluginGeneratedSerialDescriptor.addElement("primaryLabel", true);
        pluginGeneratedSerialDescriptor.addElement("secondaryLabel", true);
        pluginGeneratedSerialDescriptor.addElement("buildStatus", true);
        pluginGeneratedSerialDescriptor.addElement("build_status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public IdeaCardSummaryJsonSerializer() {
    }

    public IdeaCardSummaryJsonSerializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // By index: 0 is a plain string, 1 is a wrapped JsonElement serializer, 2 and 3 are the
        // content and presentation serializers, 4 to 7 are wrapped strings, and 8 and 9 are plain
        // strings. The same order is used by the decode cases and the encode calls below.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), IdeaCardContentJsonSerializer.INSTANCE, IdeaCardPresentationJsonSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNull(decoder);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        String id = null;
        String authorName = null;
        String authorAvatarUrl = null;
        String coverUrl = null;
        String imageUrl = null;
        IdeaCardPresentationJson ideaCardPresentationJson = null;
        JsonElement jsonElement = null;
        IdeaCardContentJson ideaCardContentJson = null;
        String summary = null;
        String createdAt = null;
        // Ten elements use the bit values 1 through 512, one per index, set as each element is
        // decoded.
        int i = 0;
        while (true) {
            // -1 ends decoding; any index above 9 falls to the default branch and throws.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1: {
                    compositeDecoder.endStructure(descriptor2);
                    IdeaCardSummaryJson ideaCardSummaryJson = new IdeaCardSummaryJson(0);
                    // For example, decoding only id, content and summary gives i = 1 | 4 | 256 =
                    // 261. Those three keep their decoded values, presentation gets its default
                    // object, createdAt becomes "", and sharing and the four optional strings stay
                    // null.
                    ideaCardSummaryJson.id = (i & 1) == 0 ? "" : id;
                    ideaCardSummaryJson.sharing = (i & 2) == 0 ? null : jsonElement;
                    // The default content is built from "" twice and null three times. serialize
                    // compares against an object built with the same arguments, so changing one
                    // without the other would make a default value either always written or
                    // wrongly omitted.
                    ideaCardSummaryJson.content = (i & 4) == 0 ? new IdeaCardContentJson("", "", null, null, null) : ideaCardContentJson;
                    if ((i & 8) == 0) {
                        // A missing presentation gets the same default, built from EmptyList.INSTANCE twice,
                        // that serialize compares against.
                        ideaCardPresentationJson = new IdeaCardPresentationJson(EmptyList.INSTANCE, EmptyList.INSTANCE);
                    }
                    ideaCardSummaryJson.presentation = ideaCardPresentationJson;
                    ideaCardSummaryJson.imageUrl = (i & 16) == 0 ? null : imageUrl;
                    ideaCardSummaryJson.coverUrl = (i & 32) == 0 ? null : coverUrl;
                    ideaCardSummaryJson.authorName = (i & 64) == 0 ? null : authorName;
                    ideaCardSummaryJson.authorAvatarUrl = (i & 128) == 0 ? null : authorAvatarUrl;
                    ideaCardSummaryJson.summary = (i & 256) == 0 ? "" : summary;
                    ideaCardSummaryJson.createdAt = (i & 512) == 0 ? "" : createdAt;
                    // A volatile write placed after all ten field stores, ordering them before the
                    // object is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return ideaCardSummaryJson;
                }
                case 0:
                    id = compositeDecoder.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    continue;
                case 1:
                    // The sharing element is decoded as an untyped JsonElement, and the earlier
                    // value is passed in, so a repeated element replaces it.
                    jsonElement = (JsonElement) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, JsonElementSerializer.INSTANCE, jsonElement);
                    i |= 2;
                    continue;
                case 2:
                    ideaCardContentJson = (IdeaCardContentJson) compositeDecoder.decodeSerializableElement(descriptor2, 2, IdeaCardContentJsonSerializer.INSTANCE, ideaCardContentJson);
                    i |= 4;
                    continue;
                case 3:
                    ideaCardPresentationJson = (IdeaCardPresentationJson) compositeDecoder.decodeSerializableElement(descriptor2, 3, IdeaCardPresentationJsonSerializer.INSTANCE, ideaCardPresentationJson);
                    i |= 8;
                    continue;
                case 4:
                    // Indices 4 and 5 use helpers that take no index argument, while 6 and 7 pass
                    // theirs explicitly; all four results land in nullable string fields.
                    imageUrl = HatchMessageHelpers.readStringField4(imageUrl, descriptor2, compositeDecoder);
                    i |= 16;
                    continue;
                case 5:
                    coverUrl = HatchMessageHelpers.readStringField5(coverUrl, descriptor2, compositeDecoder);
                    i |= 32;
                    continue;
                case 6:
                    authorName = MessagingHelpers2.serializeToString(authorName, descriptor2, compositeDecoder, 6);
                    i |= 64;
                    continue;
                case 7:
                    authorAvatarUrl = MessagingHelpers2.serializeToString(authorAvatarUrl, descriptor2, compositeDecoder, 7);
                    i |= 128;
                    continue;
                case 8:
                    // Summary and createdAt are read as plain strings; if they are absent they
                    // become "" after the loop.
                    summary = compositeDecoder.decodeStringElement(descriptor2, 8);
                    i |= 256;
                    continue;
                case 9:
                    createdAt = compositeDecoder.decodeStringElement(descriptor2, 9);
                    i |= 512;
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
        IdeaCardSummaryJson ideaCardSummaryJson = (IdeaCardSummaryJson) obj;
        int needsSelfEncoding = EncoderChecks.checkArguments(encoder, ideaCardSummaryJson) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor2, 0);
        // When the flag is true, the id and sharing are both written and the break skips the
        // separate sharing check. Otherwise the id is written only when it is not "" and sharing
        // only when it is non-null.
        leadingElements: {
            if (shouldEncodeDefaults || !"".equals(ideaCardSummaryJson.id)) {
                compositeEncoder.encodeStringElement(descriptor2, 0, ideaCardSummaryJson.id);
                if (shouldEncodeDefaults) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor2, needsSelfEncoding, JsonElementSerializer.INSTANCE, ideaCardSummaryJson.sharing);
                    break leadingElements;
                }
            }
            if (ideaCardSummaryJson.sharing != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, needsSelfEncoding, JsonElementSerializer.INSTANCE, ideaCardSummaryJson.sharing);
            }
        }
        // Content is written only when it differs from a freshly built default with the same
        // arguments that deserialize uses.
        if (shouldEncodeDefaults || !Intrinsics.areEqual(ideaCardSummaryJson.content, new IdeaCardContentJson("", "", null, null, null))) {
            compositeEncoder.encodeSerializableElement(descriptor2, 2, IdeaCardContentJsonSerializer.INSTANCE, ideaCardSummaryJson.content);
        }
        // Presentation is compared with the same EmptyList.INSTANCE-based default that deserialize falls
        // back to.
        if (shouldEncodeDefaults || !Intrinsics.areEqual(ideaCardSummaryJson.presentation, new IdeaCardPresentationJson(EmptyList.INSTANCE, EmptyList.INSTANCE))) {
            compositeEncoder.encodeSerializableElement(descriptor2, 3, IdeaCardPresentationJsonSerializer.INSTANCE, ideaCardSummaryJson.presentation);
        }
        // The four optional strings default to null, so each one is written only when set, unless
        // all elements are requested.
        if (shouldEncodeDefaults || ideaCardSummaryJson.imageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, ideaCardSummaryJson.imageUrl);
        }
        if (shouldEncodeDefaults || ideaCardSummaryJson.coverUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, ideaCardSummaryJson.coverUrl);
        }
        if (shouldEncodeDefaults || ideaCardSummaryJson.authorName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, ideaCardSummaryJson.authorName);
        }
        if (shouldEncodeDefaults || ideaCardSummaryJson.authorAvatarUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, ideaCardSummaryJson.authorAvatarUrl);
        }
        // Summary and createdAt default to "", so an empty value is left out, and reading it back
        // yields "" again.
        if (shouldEncodeDefaults || !"".equals(ideaCardSummaryJson.summary)) {
            compositeEncoder.encodeStringElement(descriptor2, 8, ideaCardSummaryJson.summary);
        }
        if (shouldEncodeDefaults || !"".equals(ideaCardSummaryJson.createdAt)) {
            compositeEncoder.encodeStringElement(descriptor2, 9, ideaCardSummaryJson.createdAt);
        }
        // Closes the composite structure after all ten elements have been considered.
        compositeEncoder.endStructure(descriptor2);
    }
}
