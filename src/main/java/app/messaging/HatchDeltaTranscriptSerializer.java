/*
 * Converts HatchDeltaTranscript to and from kotlinx.serialization's structured encoding through
 * one shared INSTANCE and a static eight-element descriptor. childSerializers, deserialize and
 * serialize all take the serializers for status, messages and placeholders from the lazy array
 * HatchDeltaTranscript.childSerializers, each at its element's own index. deserialize requires all
 * eight elements, even the nullable ones, so input must carry an explicit null rather than omit a
 * key. serialize always writes all eight, nulls included, so its output passes that check.
 */
package app.messaging;

import com.meta.hatch.model.HatchDeltaTranscript;
import com.meta.hatch.model.HatchTranscriptMetadata;
import com.meta.hatch.model.HatchTranscriptStatus;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchDeltaTranscriptSerializer implements GeneratedSerializer {
    /**
     * Singleton created in the static initializer; it keeps no state between calls.
     */
    public static final HatchDeltaTranscriptSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public HatchDeltaTranscriptSerializer() {
    }

    static {
        HatchDeltaTranscriptSerializer hatchDeltaTranscriptSerializer = new HatchDeltaTranscriptSerializer(0);
        INSTANCE = hatchDeltaTranscriptSerializer;
        // The count 8 must match indices 0 to 7 in deserialize. The helper calls and addElement
        // calls after it supply names in element order.
        KeyWriter pluginGeneratedSerialDescriptor = HatchMessageHelpers.createMessageIdDescriptor("com.meta.hatch.model.HatchDeltaTranscript", hatchDeltaTranscriptSerializer, 8);
        BooleanStateFactory.putSessionIdField("agentId", pluginGeneratedSerialDescriptor);
        BooleanStateFactory.putStatusKey("replyToMessageId", pluginGeneratedSerialDescriptor);
        pluginGeneratedSerialDescriptor.addElement("messages", false);
        pluginGeneratedSerialDescriptor.addElement("metadata", false);
        pluginGeneratedSerialDescriptor.addElement("placeholders", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValueArr = HatchDeltaTranscript.childSerializers;
        // Position i holds the serializer for element i. These are four nullable strings, lazy
        // entries 4 and 5, nullable metadata and lazy entry 7.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StateUtils.nullableElementAt(lazyValueArr, 4), StateUtils.nullableElementAt(lazyValueArr, 5), BuiltinSerializersKt.getNullable(HatchTranscriptMetadataSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyValueArr[7].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        final SerialDescriptor serialDesc = descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The same array is read by childSerializers and serialize. Reordering it changes which
        // serializer elements 4, 5 and 7 get in all three places.
        final Lazy[] lazyArr = HatchDeltaTranscript.childSerializers;
        String messageId = null;
        Map placeholders = null;
        HatchTranscriptMetadata metadata = null;
        List messages = null;
        HatchTranscriptStatus status = null;
        String agentId = null;
        String sessionId = null;
        String replyToMessageId = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (true) {
            // A returned index of -1 ends the loop. Other indices may come in any order, and a
            // repeated index replaces the earlier value.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    messageId = MessagingHelpers2.decodeNullableString(messageId, serialDesc, input, 0);
                    seen |= 1;
                    break;
                case 1:
                    agentId = HatchMessageHelpers.readStringField1(agentId, serialDesc, input);
                    seen |= 2;
                    break;
                case 2:
                    sessionId = HatchMessageHelpers.readStringField2(sessionId, serialDesc, input);
                    seen |= 4;
                    break;
                case 3:
                    replyToMessageId = HatchMessageHelpers.readStringField3(replyToMessageId, serialDesc, input);
                    seen |= 8;
                    break;
                case 4:
                    // status and messages are decoded through lazy entries 4 and 5. placeholders
                    // below goes through entry 7 with a nullable call.
                    status = (HatchTranscriptStatus) StateUtils.decodeField(status, serialDesc, input, lazyArr, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    messages = HatchBridge.decodeListSlot(messages, serialDesc, input, lazyArr, 5);
                    seen |= 0x20;
                    break;
                case 6:
                    metadata = (HatchTranscriptMetadata) input.decodeNullableSerializableElement(serialDesc, 6, HatchTranscriptMetadataSerializer.INSTANCE, metadata);
                    seen |= 0x40;
                    break;
                case 7:
                    placeholders = (Map) StateUtils.decodeNullableList(placeholders, serialDesc, input, lazyArr, 7);
                    seen |= 0x80;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        input.endStructure(serialDesc);
        // Every element is required, since 0xff covers bits 0 to 7. If only placeholders is
        // missing, seen is 0x7f = 127, which is not 255, so the missing-field exception is raised
        // even though placeholders is nullable.
        if ((seen & 0xff) != 255) {
            MissingFieldHelper.throwMissingFields(serialDesc, seen, 255);
            // This second throw ensures construction is never reached after a failed check.
            throw ExceptionFactory.createAndThrow();
        }
        HatchDeltaTranscript obj = new HatchDeltaTranscript();
        obj.messageId = messageId;
        obj.agentId = agentId;
        obj.sessionId = sessionId;
        obj.replyToMessageId = replyToMessageId;
        obj.status = status;
        obj.messages = messages;
        obj.metadata = metadata;
        obj.placeholders = placeholders;
        // This store follows all eight field assignments, so any new field must be assigned before
        // it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        final HatchDeltaTranscript obj = (HatchDeltaTranscript) value;
        // used as the index of element 1
        int secondElementIndex = EncoderChecks.checkArguments(encoder, obj) ? 1 : 0;
        final SerialDescriptor serialDesc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        final Lazy[] lazyArr = HatchDeltaTranscript.childSerializers;
        // messageId is written even when null, and so is every other element, so each key
        // deserialize demands is always present.
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, obj.messageId);
        output.encodeNullableSerializableElement(serialDesc, secondElementIndex, StringSerializer.INSTANCE, obj.agentId);
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, obj.sessionId);
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, obj.replyToMessageId);
        // Unlike the other six elements, status and messages go through the non-nullable encode
        // call, using lazy entries 4 and 5.
        output.encodeSerializableElement(serialDesc, 4, MessagingHelpers2.valueAt(lazyArr, 4), obj.status);
        output.encodeSerializableElement(serialDesc, 5, MessagingHelpers2.valueAt(lazyArr, 5), obj.messages);
        output.encodeNullableSerializableElement(serialDesc, 6, HatchTranscriptMetadataSerializer.INSTANCE, obj.metadata);
        output.encodeNullableSerializableElement(serialDesc, 7, MessagingHelpers2.valueAt(lazyArr, 7), obj.placeholders);
        // Closes the structure opened above; it must follow the last element write.
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // HatchDeltaTranscript has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The int argument is ignored; the static initializer uses this overload to build INSTANCE.
     */
    public HatchDeltaTranscriptSerializer(int i) {
    }
}
