/*
 * Converts IdeaCardShareResponseJson, made of a share id string, an optional share URL and an
 * optional card detail, to and from a structured encoding with a three-element descriptor.
 * deserialize reads elements until the decoder returns -1, records each index it sees in a bitmask
 * and builds the object afterwards, so elements may arrive in any order. serialize writes each
 * element unless it still holds the default that deserialize would supply.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardDetailJson;
import com.meta.hatch.ui.ideas.data.IdeaCardShareResponseJson;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class IdeaCardShareResponseJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final IdeaCardShareResponseJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        IdeaCardShareResponseJsonSerializer ideaCardShareResponseJsonSerializer = new IdeaCardShareResponseJsonSerializer(0);
        // Assigned before the descriptor is created, because the descriptor factory receives this
        // instance.
        INSTANCE = ideaCardShareResponseJsonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaCardShareResponseJson", ideaCardShareResponseJsonSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("shareableIdeaId", true);
        pluginGeneratedSerialDescriptor.addElement("shareUrl", true);
        pluginGeneratedSerialDescriptor.addElement("card", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public IdeaCardShareResponseJsonSerializer() {
    }

    public IdeaCardShareResponseJsonSerializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Built by a helper from three serializers: the card detail serializer, a string
        // serializer and a wrapped string serializer for the share URL.
        return HatchChatUtils.tripleWithSerializer(IdeaCardDetailJsonSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNull(decoder);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        String shareableIdeaId = null;
        // The loop runs on this flag rather than a switch. Only -1 clears it, indices 0 and 1 and
        // the final else (index 2) decode elements, and any other index throws.
        boolean decoding = true;
        int i = 0;
        IdeaCardDetailJson ideaCardDetailJson = null;
        String shareUrl = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                shareableIdeaId = compositeDecoder.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (index == 1) {
                // The share URL is read through a nullable-string helper, and its earlier value is
                // passed in, so a repeated element replaces it.
                shareUrl = DecodingHelpers.decodeNullableStringElement(shareUrl, descriptor2, compositeDecoder, 1);
                i |= 2;
            } else if (index != 2) {
                throw LayoutHelpers.newSized(index);
            } else {
                // Reached only for index 2, because every other index is handled or rejected in
                // the branches above.
                ideaCardDetailJson = (IdeaCardDetailJson) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, IdeaCardDetailJsonSerializer.INSTANCE, ideaCardDetailJson);
                i |= 4;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        IdeaCardShareResponseJson ideaCardShareResponseJson = new IdeaCardShareResponseJson(0);
        // The share id comes from a helper that receives the whole bitmask. The other two fields
        // take their decoded value only when bit 2 (shareUrl) or bit 4 (card) is set, and
        // otherwise stay null. For example, i = 1 leaves both shareUrl and card null.
        ideaCardShareResponseJson.shareableIdeaId = UiHelpers2.defaultEmptyString(i, shareableIdeaId);
        ideaCardShareResponseJson.shareUrl = (i & 2) == 0 ? null : shareUrl;
        ideaCardShareResponseJson.card = (i & 4) == 0 ? null : ideaCardDetailJson;
        // A volatile write placed after all the stores into the new object, ordering them before
        // it is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ideaCardShareResponseJson;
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
        IdeaCardShareResponseJson ideaCardShareResponseJson = (IdeaCardShareResponseJson) obj;
        int needsSelfEncoding = EncoderChecks.checkArguments(encoder, ideaCardShareResponseJson) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor2, 0);
        // When the flag is true, the id and the URL are both written and the break skips the null
        // check. Otherwise the id is written only if it is not empty and the URL only if it is
        // non-null.
        leadingElements: {
            if (shouldEncodeDefaults || !LayoutHelpers.isEmptyString(ideaCardShareResponseJson.shareableIdeaId)) {
                compositeEncoder.encodeStringElement(descriptor2, 0, ideaCardShareResponseJson.shareableIdeaId);
                if (shouldEncodeDefaults) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor2, needsSelfEncoding, StringSerializer.INSTANCE, ideaCardShareResponseJson.shareUrl);
                    break leadingElements;
                }
            }
            if (ideaCardShareResponseJson.shareUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, needsSelfEncoding, StringSerializer.INSTANCE, ideaCardShareResponseJson.shareUrl);
            }
        }
        // The card is written only when present, unless every element is requested.
        if (shouldEncodeDefaults || ideaCardShareResponseJson.card != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, IdeaCardDetailJsonSerializer.INSTANCE, ideaCardShareResponseJson.card);
        }
        // Ends the structure after at most three elements, matching the closing call in
        // deserialize.
        compositeEncoder.endStructure(descriptor2);
    }
}
