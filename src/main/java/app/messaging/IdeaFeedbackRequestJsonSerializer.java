/*
 * Converts IdeaFeedbackRequestJson to and from a five-element kotlinx.serialization structure:
 * entity_type, entity_id and feedback are required strings, reason is a nullable string and
 * metadata is a map. One shared descriptor is built once in the static block and fixes the element
 * order. Both deserialize and serialize address elements by those indices 0 to 4, so the
 * addElement order, the index branches and the bit masks must stay in step. Decoding rejects input
 * that lacks any of the first three elements. Encoding skips the two optional elements while they
 * hold their defaults, unless shouldEncodeElementDefault on the composite encoder returns true.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaFeedbackRequestJson;

import java.util.Map;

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

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class IdeaFeedbackRequestJsonSerializer implements GeneratedSerializer {
    /**
     * The shared instance is created before the static block runs, because static initializers run
     * in textual order, so the descriptor built there can already refer back to it.
     */
    public static final IdeaFeedbackRequestJsonSerializer INSTANCE = new IdeaFeedbackRequestJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public IdeaFeedbackRequestJsonSerializer() {
    }

    static {
        // The last argument, 5, must equal the number of elements added below; each element's
        // position in this sequence is the index the decode and encode methods use.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaFeedbackRequestJson", INSTANCE, 5);
        keyWriter.addElement("entity_type");
        keyWriter.addElement("entity_id");
        keyWriter.addElement("feedback");
        // Indices 3 and 4 are optional, which is why deserialize requires only bits 0 to 2 of its
        // mask.
        keyWriter.addOptionalElement("reason");
        keyWriter.addOptionalElement("metadata");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazySerializers = IdeaFeedbackRequestJson.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer serializer = stringSerializer;
        KSerializer serializer2 = stringSerializer;
        KSerializer serializer3 = stringSerializer;
        // The array order mirrors the descriptor indices: three plain strings, a nullable string
        // for index 3, and for index 4 the serializer built from slot 4 of lazySerializers.
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer listSerializerAt = StateUtils.serializerAt(lazySerializers, 4);
        return new KSerializer[]{serializer, serializer2, serializer3, nullableSerializer, listSerializerAt};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = IdeaFeedbackRequestJson.lazySerializers;
        String str = null;
        // bit n of this mask is set once element n has been read
        int i = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Map map = null;
        while (true) {
            // A value of -1 ends the structure; any other value is the index of the next element
            // present in the input, in whatever order the input lists them.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            if (decodeElementIndex != 4) {
                                // An index outside 0..4 cannot belong to this descriptor and is
                                // rejected.
                                throw LayoutHelpers.newSized(decodeElementIndex);
                            }
                            map = (Map) StateUtils.decodeMapField(map, serialDescriptor, beginStructure, lazySerializers, 4);
                            i |= 16;
                        } else {
                            str3 = MessagingHelpers2.serializeToString(str3, serialDescriptor, beginStructure, 3);
                            i |= 8;
                        }
                    } else {
                        str4 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    }
                } else {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The value 7 covers bits 0, 1 and 2. For example, input with only entity_type and
        // feedback gives i = 1 | 4 = 5, and 5 & 7 is not 7, so the missing-field helper gets the
        // seen and required masks. The throw after it keeps the method from going on if that
        // helper returns.
        if (7 != (i & 7)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 7);
            throw ExceptionFactory.createAndThrow();
        }
        // Index 0 goes to feedbackType, index 1 to ideaId, index 2 to reason and index 3 to
        // comment.
        IdeaFeedbackRequestJson ideaFeedbackRequestJson = new IdeaFeedbackRequestJson();
        ideaFeedbackRequestJson.feedbackType = str;
        ideaFeedbackRequestJson.ideaId = str2;
        ideaFeedbackRequestJson.reason = str4;
        // An absent index 3 leaves comment null and an absent index 4 yields an empty map rather
        // than null; these are the defaults serialize compares against.
        if ((i & 8) == 0) {
            str3 = null;
        }
        ideaFeedbackRequestJson.comment = str3;
        if ((i & 16) == 0) {
            map = MapFactory2.emptyMap();
        }
        ideaFeedbackRequestJson.extras = map;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ideaFeedbackRequestJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        IdeaFeedbackRequestJson ideaFeedbackRequestJson = (IdeaFeedbackRequestJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, ideaFeedbackRequestJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = IdeaFeedbackRequestJson.lazySerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, ideaFeedbackRequestJson.feedbackType);
        beginStructure.encodeStringElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, ideaFeedbackRequestJson.ideaId);
        beginStructure.encodeStringElement(serialDescriptor, 2, ideaFeedbackRequestJson.reason);
        // When shouldEncodeElementDefault is true, both optional elements are written even at their defaults. Otherwise
        // comment is written only when non-null, and extras only when not equal to an empty map.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
        if (shouldEncodeElementDefault || ideaFeedbackRequestJson.comment != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, ideaFeedbackRequestJson.comment);
        }
        if (shouldEncodeElementDefault || !Preconditions2.areEqual(ideaFeedbackRequestJson.extras, MapFactory2.emptyMap())) {
            beginStructure.encodeSerializableElement(serialDescriptor, 4, MessagingHelpers2.valueAt(lazySerializers, 4), ideaFeedbackRequestJson.extras);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so there are no serializers to supply for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public IdeaFeedbackRequestJsonSerializer(int i) {
    }
}
