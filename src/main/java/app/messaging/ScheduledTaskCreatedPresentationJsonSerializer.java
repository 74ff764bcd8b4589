/*
 * Converts ScheduledTaskCreatedPresentationJson to and from an encoded structure with three
 * elements: task id, description and note. The static block builds one shared INSTANCE and the
 * descriptor that serialize and deserialize pass on every call. serialize leaves out a string
 * equal to "" and a null note unless shouldEncodeElementDefault on the structure returns true. deserialize fills absent
 * elements with those same defaults, so a value that was skipped on the way out comes back
 * unchanged. No element is required, so decoding never fails for a missing element.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

import com.meta.hatch.model.ScheduledTaskCreatedPresentationJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ScheduledTaskCreatedPresentationJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ScheduledTaskCreatedPresentationJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ScheduledTaskCreatedPresentationJsonSerializer() {
    }

    public ScheduledTaskCreatedPresentationJsonSerializer(int i) {
    }

    static {
        // INSTANCE is created before the descriptor because the descriptor builder receives it as
        // an argument.
        ScheduledTaskCreatedPresentationJsonSerializer scheduledTaskCreatedPresentationJsonSerializer = new ScheduledTaskCreatedPresentationJsonSerializer();
        INSTANCE = scheduledTaskCreatedPresentationJsonSerializer;
        // The size 3 matches the element indices 0, 1 and 2 that serialize and deserialize use,
        // and the elements must be named in that index order.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ScheduledTaskCreatedPresentationJson", scheduledTaskCreatedPresentationJsonSerializer, 3);
        HatchChatUtils.putTitleField("task_id", keyWriter);
        keyWriter.optionalElement("description");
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
        ScheduledTaskCreatedPresentationJson json = (ScheduledTaskCreatedPresentationJson) obj;
        int encodesOptionalIndex = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // When shouldEncodeElementDefault returns true, every element is written whatever its value. When it returns
        // false, the checks below drop values that equal their defaults.
        boolean shouldEncodeDefault = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        // Empty strings are the defaults and are skipped unless defaults must be written
        boolean checkDescription = !shouldEncodeDefault;
        // Example: with shouldEncodeElementDefault false and taskId "", taskId is left out; with taskId "t1" it is
        // written at index 0. When shouldEncodeElementDefault is true, the description is also written inside this block,
        // which is why the description block below runs only when shouldEncodeElementDefault is false.
        if (shouldEncodeDefault || !"".equals(json.taskId)) {
            beginStructure.encodeStringElement(descriptor, 0, json.taskId);
            if (shouldEncodeDefault) {
                beginStructure.encodeStringElement(descriptor, encodesOptionalIndex, json.description);
            }
        }
        // This block is entered only when shouldEncodeElementDefault returned false, so the description is never written
        // twice for one object.
        if (checkDescription) {
            if (!"".equals(json.description)) {
                beginStructure.encodeStringElement(descriptor, encodesOptionalIndex, json.description);
            }
        }
        // The note's default is null rather than "", so it is tested with a null check and written
        // through the string serializer passed alongside it.
        if (shouldEncodeDefault || json.note != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(descriptor, 2, stringSerializer, json.note);
        }
        // Agq is called once, with the same descriptor, after every element write on
        // beginStructure.
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String taskId = null;
        String description = null;
        String note = null;
        // One bit per element that was read
        int i = 0;
        while (true) {
            // The loop keeps asking AaA for element indices until it returns -1. Each known index
            // stores its value and sets a bit, and any index outside 0 to 2 goes to the throw.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        throw LayoutHelpers.newSized(decodeElementIndex);
                    }
                    note = ComposeHelpers.readStringFromSerial(note, serialDescriptor, beginStructure, 2);
                    i |= 4;
                } else {
                    description = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                taskId = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // There is no missing-field check here; the bits only choose between the value read and
        // the default.
        ScheduledTaskCreatedPresentationJson scheduledTaskCreatedPresentationJson = new ScheduledTaskCreatedPresentationJson(0);
        // Example: input containing only a description gives i = 2, so taskId becomes "",
        // description gets the value read, and note stays null.
        if ((i & 1) == 0) {
            scheduledTaskCreatedPresentationJson.taskId = "";
        } else {
            scheduledTaskCreatedPresentationJson.taskId = taskId;
        }
        if ((i & 2) == 0) {
            scheduledTaskCreatedPresentationJson.description = "";
        } else {
            scheduledTaskCreatedPresentationJson.description = description;
        }
        if ((i & 4) == 0) {
            scheduledTaskCreatedPresentationJson.note = null;
        } else {
            scheduledTaskCreatedPresentationJson.note = note;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return scheduledTaskCreatedPresentationJson;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createTripleSerializers();
    }
}
