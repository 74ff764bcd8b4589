/*
 * Converts a payload holding one nullable list of tasks to and from a kotlinx.serialization
 * structure whose single element is keyed "schedules" although the field is named tasks. Decoding
 * loops over element indices, reads the list through the payload's lazily resolved child
 * serializer and sets bit 1 on arrival; after closing the structure the field becomes the list or
 * null. Encoding writes the list when it is non-null or the format wants defaults. The descriptor
 * built in the static block needs INSTANCE, which is why INSTANCE is declared first.
 */
package app.messaging;

import com.meta.hatch.ui.status.upcoming.data.TasksResponsePayload;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TasksResponsePayloadSerializer implements GeneratedSerializer {
    /**
     * Shared singleton passed to the descriptor builder, so it is initialised before the static
     * block runs.
     */
    public static final TasksResponsePayloadSerializer INSTANCE = new TasksResponsePayloadSerializer(0);
    public static final SerialDescriptor descriptor;

    public TasksResponsePayloadSerializer() { }

    /**
     * The int argument is ignored; no state is kept.
     */
    public TasksResponsePayloadSerializer(int i) { }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 is fetched lazily from the payload's own table, deferring resolution of the
        // list's element serializer.
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable((KSerializer) TasksResponsePayload.childSerializers[0].getValue())
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor = TasksResponsePayloadSerializer.descriptor;
        CompositeDecoder decoderStructure = decoder.beginStructure(descriptor);
        // The same table the encoder reads, so both directions share one list serializer.
        LazyValue4[] serializers = TasksResponsePayload.childSerializers;

        List tasks = null;
        // Bit 0 records that "schedules" was read.
        int seenMask = 0;

        while (true) {
            int index = decoderStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // Only index 0 exists; any other non-terminal index aborts decoding.
                throw LayoutHelpers.newSized(index);
            }
            // The current value is passed back to the helper as the earlier value when the key
            // repeats.
            tasks = (List) StateUtils.decodeNullableList(tasks, descriptor, decoderStructure, serializers, 0);
            seenMask |= 1;
        }

        // Closed before construction so the decoder has consumed the whole structure.
        decoderStructure.endStructure(descriptor);

        TasksResponsePayload payload = new TasksResponsePayload(0);
        // Absent key and explicit null both yield null; e.g. {} leaves the mask 0 and tasks null.
        if ((seenMask & 1) == 0) {
            payload.tasks = null;
        } else {
            payload.tasks = tasks;
        }

        // Store fence so the new object's fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0x00000000;
        return payload;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TasksResponsePayload payload = (TasksResponsePayload) value;
        Preconditions2.requireEncoder(encoder);
        Preconditions2.requireValue(payload);
        SerialDescriptor descriptor = TasksResponsePayloadSerializer.descriptor;
        CompositeEncoder encoderStructure = encoder.beginStructure(descriptor);
        LazyValue4[] serializers = TasksResponsePayload.childSerializers;

        // A null list is skipped unless defaults are requested.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 0) || payload.tasks != null) {
            KSerializer tasksSerializer = MessagingHelpers2.valueAt(serializers, 0);
            encoderStructure.encodeNullableSerializableElement(descriptor, 0, tasksSerializer, payload.tasks);
        }

        encoderStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.upcoming.data.TasksResponsePayload", INSTANCE, 1);
        // The wire key is "schedules", not the field name; true marks it optional.
        writer.addElement("schedules", true);
        descriptor = writer;
    }
}
