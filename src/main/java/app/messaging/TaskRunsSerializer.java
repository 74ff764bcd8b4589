/*
 * Converts a payload holding one nullable list of task runs to and from a kotlinx.serialization
 * structure with a single element keyed "runs". Decoding reads element indices until -1, fills the
 * list through the payload's lazily resolved child serializer, and records in a one-bit mask
 * whether the key appeared. Encoding writes the list only when it is non-null or the format asks
 * for defaults. Both directions read the descriptor built in the static block, and that block
 * needs INSTANCE to exist first.
 */
package app.messaging;

import com.meta.hatch.ui.status.upcoming.data.TaskRunsResponsePayload;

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
public final class TaskRunsSerializer implements GeneratedSerializer {
    /**
     * Shared singleton; the static block passes it to the descriptor builder, so it must be
     * declared above that block, which Java's textual initialisation order then guarantees.
     */
    public static final TaskRunsSerializer INSTANCE = new TaskRunsSerializer(0);
    /**
     * Assigned once in the static block; getDescriptor and both directions read it.
     */
    public static final SerialDescriptor descriptor;

    public TaskRunsSerializer() { }

    /**
     * The int argument is ignored; neither constructor sets any state.
     */
    public TaskRunsSerializer(int i) { }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 takes the list serializer from the payload's own lazy table, so the list's
        // element type is only resolved on first use.
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable((KSerializer) TaskRunsResponsePayload.childSerializers[0].getValue())
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor = TaskRunsSerializer.descriptor;
        CompositeDecoder decoderStructure = decoder.beginStructure(descriptor);
        // Same table childSerializers uses, so decoding and encoding resolve the list through one
        // serializer.
        LazyValue4[] serializers = TaskRunsResponsePayload.childSerializers;

        List runs = null;
        // Bit 0 is set once "runs" has been read and tells an absent key apart after the loop.
        int seenMask = 0;

        while (true) {
            int index = decoderStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // Any index other than 0 or -1 is unknown to this one-element layout and aborts
                // decoding.
                throw LayoutHelpers.newSized(index);
            }
            // The current value is handed back to the helper, which receives it as the earlier
            // value if the key repeats.
            runs = (List) StateUtils.decodeNullableList(runs, descriptor, decoderStructure, serializers, 0);
            seenMask |= 1;
        }

        // The structure is closed before the object is built, so the decoder has consumed the
        // whole input for this payload first.
        decoderStructure.endStructure(descriptor);

        TaskRunsResponsePayload payload = new TaskRunsResponsePayload(0);
        // An absent key and an explicit null both end as null; for example, input {} leaves the
        // mask at 0 and taskRuns null.
        if ((seenMask & 1) == 0) {
            payload.taskRuns = null;
        } else {
            payload.taskRuns = runs;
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
        TaskRunsResponsePayload payload = (TaskRunsResponsePayload) value;
        Preconditions2.requireEncoder(encoder);
        Preconditions2.requireValue(payload);
        SerialDescriptor descriptor = TaskRunsSerializer.descriptor;
        CompositeEncoder encoderStructure = encoder.beginStructure(descriptor);
        LazyValue4[] serializers = TaskRunsResponsePayload.childSerializers;

        // A null list is skipped unless the encoder wants defaults, so "runs": null is only
        // emitted in that mode.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 0) || payload.taskRuns != null) {
            KSerializer runsSerializer = MessagingHelpers2.valueAt(serializers, 0);
            encoderStructure.encodeNullableSerializableElement(descriptor, 0, runsSerializer, payload.taskRuns);
        }

        encoderStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.upcoming.data.TaskRunsResponsePayload", INSTANCE, 1);
        // Passing true marks "runs" optional, which matches the null used on decode when it is
        // absent.
        writer.addElement("runs", true);
        descriptor = writer;
    }
}
