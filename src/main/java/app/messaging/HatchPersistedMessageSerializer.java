/*
 * Converts one HatchPersistedMessageJson to and from its thirty elements, in the order that
 * HatchConversationCache's saveConversation fills them (the order of $childSerializers, whose
 * non-null slots 9, 10, 23, 26, 27 and 28 are the six lists). Like the snapshot around it, every
 * element is required: serialize writes all thirty, nulls included, and deserialize throws unless
 * all thirty are present.
 */
package app.messaging;

import com.meta.hatch.model.HatchDeltaTranscript;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.model.ReplyAttributionSerializer;
import com.meta.hatch.ui.chat.client.HatchPersistedMessageJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

/**
 * One instance is enough because the serializer keeps no per-call state: each deserialize builds
 * its own message and bit mask, and serialize reads only its argument.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchPersistedMessageSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, and Java runs static initializers in text
     * order, so the descriptor constructor receives a non-null serializer.
     */
    public static final HatchPersistedMessageSerializer INSTANCE = new HatchPersistedMessageSerializer();
    /**
     * Built once in the static block; serialize, deserialize and the two private helpers all pass
     * this same descriptor, so an element index in any call refers to one of its thirty slots.
     */
    public static final SerialDescriptor descriptor;

    /** Element names by index. */
    private static final String[] NAMES = {
            "messageId", "senderType", "clientToken", "timestamp", "sendTime", "receivedTime", "body",
            "senderName", "title", "links", "tags", "sourceType", "subject", "replyPreview",
            "editedText", "parentId", "threadId", "isPinned", "isRead", "sendState", "unsendState",
            "footer", "mediaKind", "attachments", "transcript", "attribution", "replies",
            "derivedItems", "reactions", "isEdited"};

    /** Bits 0 to 29: every element must be read. */
    private static final int ALL_ELEMENTS = (1 << 30) - 1;

    static {
        // The element count comes from NAMES, so it matches the thirty bits of ALL_ELEMENTS only
        // while NAMES has thirty entries; adding a name also needs a bit, a childSerializers slot,
        // a switch case and a write in serialize, all at the same index.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.meta.hatch.ui.chat.client.HatchPersistedMessageJson", INSTANCE, NAMES.length);
        for (String name : NAMES) {
            // The false flag marks the element as not optional, which is why deserialize's mask
            // check demands every index.
            serialDesc.addElement(name, false);
        }
        descriptor = serialDesc;
    }

    /**
     * Slots follow NAMES: 3 is a plain long, 17, 18 and 29 are plain booleans, 0, 1, 2, 19 and 20
     * are plain strings, the lists come from the model's table, and every other slot wraps its
     * serializer with getNullable to match the nullable calls in serialize and deserialize.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer string = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer bool = BooleanSerializer.INSTANCE;
        return new KSerializer[] {
                string, string, string, LongSerializer.INSTANCE, nullableLong, nullableLong,
                nullableString, nullableString, nullableString, listSerializer(9), listSerializer(10),
                nullableString, nullableString, nullableString, nullableString, nullableString,
                nullableString, bool, bool, string, string, nullableString, nullableString,
                listSerializer(23), BuiltinSerializersKt.getNullable(HatchDeltaTranscriptSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ReplyAttributionSerializer.INSTANCE), listSerializer(26),
                listSerializer(27), listSerializer(28), bool};
    }

    /** The list serializer that the model keeps lazily at the element's index. */
    private static KSerializer listSerializer(int index) {
        // getValue yields the list serializer kept lazily at that slot of the model's table. Only
        // 9, 10, 23, 26, 27 and 28 are passed here, the slots the file comment names as the
        // non-null ones.
        return (KSerializer) HatchPersistedMessageJson.$childSerializers[index].getValue();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // The structure is opened once and closed by endStructure after the loop, before the
        // required-element check runs.
        CompositeDecoder reader = decoder.beginStructure(desc);
        // Fields are written straight into a fresh message as elements arrive, so the elements can
        // come in any order the format yields.
        HatchPersistedMessageJson message = new HatchPersistedMessageJson();
        // Bit n is set once element n has been read.
        int seen = 0;
        // The loop asks for the next index until the decoder returns -1,
        // CompositeDecoder.DECODE_DONE; an element that comes twice overwrites its field.
        while (true) {
            int index = reader.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            // Any index outside 0 to 29, including a negative code other than -1, reaches the
            // default branch and throws UnknownFieldException.
            switch (index) {
                case 0: message.messageId = reader.decodeStringElement(desc, 0); break;
                case 1: message.senderType = reader.decodeStringElement(desc, 1); break;
                case 2: message.clientToken = reader.decodeStringElement(desc, 2); break;
                case 3: message.timestamp = reader.decodeLongElement(desc, 3); break;
                // Nullable elements pass the field's current value as the previous value, so a
                // format that reports the same element twice can build on the first result; on
                // first sight it is whatever the new message holds.
                case 4: message.sendTime = (Long) reader.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, message.sendTime); break;
                case 5: message.receivedTime = (Long) reader.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, message.receivedTime); break;
                case 6: message.body = nullableString(reader, 6, message.body); break;
                case 7: message.senderName = nullableString(reader, 7, message.senderName); break;
                case 8: message.title = nullableString(reader, 8, message.title); break;
                // Lists are read with decodeSerializableElement, not the nullable form, so they
                // are read as non-null, unlike the transcript and attribution elements 24 and 25.
                case 9: message.links = list(reader, 9, message.links); break;
                case 10: message.tags = list(reader, 10, message.tags); break;
                case 11: message.sourceType = nullableString(reader, 11, message.sourceType); break;
                case 12: message.subject = nullableString(reader, 12, message.subject); break;
                case 13: message.replyPreview = nullableString(reader, 13, message.replyPreview); break;
                case 14: message.editedText = nullableString(reader, 14, message.editedText); break;
                case 15: message.parentId = nullableString(reader, 15, message.parentId); break;
                case 16: message.threadId = nullableString(reader, 16, message.threadId); break;
                case 17: message.isPinned = reader.decodeBooleanElement(desc, 17); break;
                case 18: message.isRead = reader.decodeBooleanElement(desc, 18); break;
                case 19: message.sendState = reader.decodeStringElement(desc, 19); break;
                case 20: message.unsendState = reader.decodeStringElement(desc, 20); break;
                case 21: message.footer = nullableString(reader, 21, message.footer); break;
                case 22: message.mediaKind = nullableString(reader, 22, message.mediaKind); break;
                case 23: message.attachments = list(reader, 23, message.attachments); break;
                case 24:
                    message.transcript = (HatchDeltaTranscript) reader.decodeNullableSerializableElement(
                            desc, 24, HatchDeltaTranscriptSerializer.INSTANCE, message.transcript);
                    break;
                case 25:
                    message.attribution = (ReplyAttribution) reader.decodeNullableSerializableElement(
                            desc, 25, ReplyAttributionSerializer.INSTANCE, message.attribution);
                    break;
                case 26: message.replies = list(reader, 26, message.replies); break;
                case 27: message.derivedItems = list(reader, 27, message.derivedItems); break;
                case 28: message.reactions = list(reader, 28, message.reactions); break;
                case 29: message.isEdited = reader.decodeBooleanElement(desc, 29); break;
                default: throw new UnknownFieldException(index);
            }
            // Marks the element as read; index is at most 29 here, so the shift stays inside an
            // int, and a repeated element sets the same bit again without changing the result.
            seen |= 1 << index;
        }
        reader.endStructure(desc);
        // ALL_ELEMENTS is 1073741823. If only element 5, sendTime, never arrived, seen is
        // 1073741823 minus 32, which is 1073741791; the two differ and the missing-field path
        // runs.
        if (seen != ALL_ELEMENTS) {
            // Receives the descriptor, the bits that were read and the bits that are required,
            // which together tell which names in NAMES were absent.
            MissingFieldThrower.throwMissingFields(desc, seen, ALL_ELEMENTS);
        }
        // A write to a volatile field; under the Java memory model the field stores above cannot
        // be reordered after it, so they are in place before the message is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return message;
    }

    /**
     * Uses the static descriptor, the same object deserialize holds in desc, so the index names
     * the same slot.
     */
    private static String nullableString(CompositeDecoder reader, int index, String previous) {
        return (String) reader.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, previous);
    }

    /**
     * The cast to DeserializationStrategy lets the KSerializer from the model's table be passed to
     * decodeSerializableElement; the list read so far is passed as the previous value.
     */
    private static List list(CompositeDecoder reader, int index, List previous) {
        return (List) reader.decodeSerializableElement(
                descriptor, index, (DeserializationStrategy) listSerializer(index), previous);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes elements 0 to 29 in index order with no shouldEncodeElementDefault checks, so every
     * element is always written, nulls through the nullable calls; this keeps the output readable
     * by deserialize, which requires all thirty.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchPersistedMessageJson message = (HatchPersistedMessageJson) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        writer.encodeStringElement(desc, 0, message.messageId);
        writer.encodeStringElement(desc, 1, message.senderType);
        writer.encodeStringElement(desc, 2, message.clientToken);
        writer.encodeLongElement(desc, 3, message.timestamp);
        writer.encodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, message.sendTime);
        writer.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, message.receivedTime);
        writer.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, message.body);
        writer.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, message.senderName);
        writer.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, message.title);
        // Lists are written with the serializer from the model's table, the same one deserialize
        // reads them with.
        writer.encodeSerializableElement(desc, 9, listSerializer(9), message.links);
        writer.encodeSerializableElement(desc, 10, listSerializer(10), message.tags);
        writer.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, message.sourceType);
        writer.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, message.subject);
        writer.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, message.replyPreview);
        writer.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, message.editedText);
        writer.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, message.parentId);
        writer.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, message.threadId);
        writer.encodeBooleanElement(desc, 17, message.isPinned);
        writer.encodeBooleanElement(desc, 18, message.isRead);
        writer.encodeStringElement(desc, 19, message.sendState);
        writer.encodeStringElement(desc, 20, message.unsendState);
        writer.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, message.footer);
        writer.encodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, message.mediaKind);
        writer.encodeSerializableElement(desc, 23, listSerializer(23), message.attachments);
        writer.encodeNullableSerializableElement(desc, 24, HatchDeltaTranscriptSerializer.INSTANCE, message.transcript);
        writer.encodeNullableSerializableElement(desc, 25, ReplyAttributionSerializer.INSTANCE, message.attribution);
        writer.encodeSerializableElement(desc, 26, listSerializer(26), message.replies);
        writer.encodeSerializableElement(desc, 27, listSerializer(27), message.derivedItems);
        writer.encodeSerializableElement(desc, 28, listSerializer(28), message.reactions);
        writer.encodeBooleanElement(desc, 29, message.isEdited);
        // Closes the structure opened by beginStructure, the same begin and end pairing that
        // deserialize keeps.
        writer.endStructure(desc);
    }

    /**
     * The message type takes no type parameters, so the shared empty array is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
