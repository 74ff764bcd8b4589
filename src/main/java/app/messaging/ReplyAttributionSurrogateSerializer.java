/*
 * Converts a reply-attribution surrogate to and from kotlinx.serialization's structured encoding.
 * The layout is one required string element at index 0, then seven nullable attribution objects at
 * indices 1 to 7, each handled by its own nested serializer. The static descriptor,
 * childSerializers, the index switch in deserialize and the write order in serialize must all
 * agree on this index order. Decoding records each index it reads in a bitmask, fails if index 0
 * never arrived, and leaves absent attributions null. Encoding hands index 0 to
 * StringElementWriter.writeAndCheckDefault and uses the flag it returns to decide whether null
 * attributions are written.
 */
package app.messaging;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ReplyAttributionSurrogateSerializer implements GeneratedSerializer {
    /**
     * Shared singleton. The static block below passes it to the descriptor builder, so it must be
     * initialised before that block runs; Java runs static initialisers in textual order, which
     * guarantees this.
     */
    public static final ReplyAttributionSurrogateSerializer INSTANCE = new ReplyAttributionSurrogateSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The element names and the order of the addElement calls define the wire format. Renaming
        // or reordering one changes which key maps to which index in deserialize and serialize.
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ReplyAttributionSerializer.Surrogate", INSTANCE, 8);
        builder.addElement("message");
        builder.addElement("idea");
        builder.addElement("presentation");
        builder.addElement("product");
        builder.addElement("element");
        builder.addElement("feedUnit");
        builder.addElement("goal");
        descriptor = builder;
    }

    public ReplyAttributionSurrogateSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds one serializer per element, in index order. Index 0 is a plain string and
        // therefore non-nullable, which matches the required check in deserialize. Indices 1 to 7
        // are wrapped as nullable, so explicit nulls in the input are accepted.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(MessageSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IdeaSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PresentationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ProductSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ReplyAttributionElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FeedUnitSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GoalSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // This structure decoder is read element by element in the loop below and is closed by
        // endStructure before any check or construction happens.
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Each local holds the latest value read for its element. Each starts as null, so an
        // element that never appears stays null.
        String message = null;
        GoalReplyAttribution goalReplyAttribution = null;
        FeedUnitReplyAttribution feedUnitReplyAttribution = null;
        ElementReplyAttribution elementReplyAttribution = null;
        MessageReplyAttribution messageReplyAttribution = null;
        IdeaReplyAttribution ideaReplyAttribution = null;
        PresentationReplyAttribution presentationReplyAttribution = null;
        ProductReplyAttribution productReplyAttribution = null;
        // bit n is set once element n has been read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Indices arrive in whatever order the input lists them, so the loop does not expect 0
            // to 7 in sequence. A value of -1 ends the structure, and any index outside 0 to 7
            // throws.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    message = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed back in. If an element appears twice, the
                    // later read replaces the local and its bit stays set.
                    messageReplyAttribution = (MessageReplyAttribution) input.decodeNullableSerializableElement(serialDescriptor, 1, MessageSerializer.INSTANCE, messageReplyAttribution);
                    seen |= 2;
                    break;
                case 2:
                    ideaReplyAttribution = (IdeaReplyAttribution) input.decodeNullableSerializableElement(serialDescriptor, 2, IdeaSerializer.INSTANCE, ideaReplyAttribution);
                    seen |= 4;
                    break;
                case 3:
                    // Index 3 is decoded through a helper rather than directly, but its result is
                    // assigned and flagged the same way as the other attributions.
                    presentationReplyAttribution = (PresentationReplyAttribution) DecodingHelpers.decodeNullableAtIndexThree(presentationReplyAttribution, PresentationSerializer.INSTANCE, serialDescriptor, input);
                    seen |= 8;
                    break;
                case 4:
                    productReplyAttribution = (ProductReplyAttribution) input.decodeNullableSerializableElement(serialDescriptor, 4, ProductSerializer.INSTANCE, productReplyAttribution);
                    seen |= 16;
                    break;
                case 5:
                    elementReplyAttribution = (ElementReplyAttribution) input.decodeNullableSerializableElement(serialDescriptor, 5, ReplyAttributionElementSerializer.INSTANCE, elementReplyAttribution);
                    seen |= 32;
                    break;
                case 6:
                    feedUnitReplyAttribution = (FeedUnitReplyAttribution) input.decodeNullableSerializableElement(serialDescriptor, 6, FeedUnitSerializer.INSTANCE, feedUnitReplyAttribution);
                    seen |= 64;
                    break;
                case 7:
                    goalReplyAttribution = (GoalReplyAttribution) input.decodeNullableSerializableElement(serialDescriptor, 7, GoalSerializer.INSTANCE, goalReplyAttribution);
                    seen |= 128;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        input.endStructure(serialDescriptor);
        // element 0 is required
        if (1 != (seen & 1)) {
            // Reports the missing field from the seen mask and the required mask 1. For example,
            // input with only indices 2 and 5 gives seen = 4 | 32 = 36, and 36 & 1 = 0, so this
            // branch runs.
            MissingFieldThrower.throwMissingFields(serialDescriptor, seen, 1);
            // Ensures the branch ends in an exception even if the call above returns, so no object
            // is built without a message.
            throw ExceptionFactory.createAndThrow();
        }
        ReplyAttributionSurrogate replyAttributionSurrogate = new ReplyAttributionSurrogate();
        // Assigned without a bit test, because reaching this point proves index 0 was read.
        replyAttributionSurrogate.message = message;
        // Each bit test sends an unread element to null. With seen = 9 (indices 0 and 3), only
        // presentationAttribution takes its decoded value here and below.
        replyAttributionSurrogate.messageAttribution = (seen & 2) == 0 ? null : messageReplyAttribution;
        replyAttributionSurrogate.ideaAttribution = (seen & 4) == 0 ? null : ideaReplyAttribution;
        replyAttributionSurrogate.presentationAttribution = (seen & 8) == 0 ? null : presentationReplyAttribution;
        replyAttributionSurrogate.productAttribution = (seen & 16) == 0 ? null : productReplyAttribution;
        replyAttributionSurrogate.elementAttribution = (seen & 32) == 0 ? null : elementReplyAttribution;
        replyAttributionSurrogate.feedUnitAttribution = (seen & 64) == 0 ? null : feedUnitReplyAttribution;
        replyAttributionSurrogate.goalAttribution = (seen & 128) == 0 ? null : goalReplyAttribution;
        // This static store comes after every field assignment on the new object and before the
        // return. Any new field assignment belongs above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return replyAttributionSurrogate;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReplyAttributionSurrogate value = (ReplyAttributionSurrogate) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Index 0 is written by the helper, which also returns the flag used to force every later
        // element to be written even when null.
        boolean shouldEncodeElementDefault = StringElementWriter.writeAndCheckDefault(value.message, serialDescriptor, output);
        // When the flag is false, null attributions are left out entirely. For example, if only
        // productAttribution is set, the output holds index 0 and index 4 only.
        if (shouldEncodeElementDefault || value.messageAttribution != null) {
            output.encodeNullableSerializableElement(serialDescriptor, secondIndex, MessageSerializer.INSTANCE, value.messageAttribution);
        }
        if (shouldEncodeElementDefault || value.ideaAttribution != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, IdeaSerializer.INSTANCE, value.ideaAttribution);
        }
        if (shouldEncodeElementDefault || value.presentationAttribution != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, PresentationSerializer.INSTANCE, value.presentationAttribution);
        }
        if (shouldEncodeElementDefault || value.productAttribution != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, ProductSerializer.INSTANCE, value.productAttribution);
        }
        if (shouldEncodeElementDefault || value.elementAttribution != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, ReplyAttributionElementSerializer.INSTANCE, value.elementAttribution);
        }
        if (shouldEncodeElementDefault || value.feedUnitAttribution != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, FeedUnitSerializer.INSTANCE, value.feedUnitAttribution);
        }
        if (shouldEncodeElementDefault || value.goalAttribution != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, GoalSerializer.INSTANCE, value.goalAttribution);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Used to create INSTANCE; the argument is ignored.
     */
    public ReplyAttributionSurrogateSerializer(int unused) {
    }
}
