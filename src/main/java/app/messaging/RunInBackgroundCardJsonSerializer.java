/*
 * Converts RunInBackgroundCardJson to and from a structure with one optional, nullable string
 * element, task_summary, held in taskSummary. deserialize leaves taskSummary null when the element
 * is absent. serialize writes it only when it is non-null or when the encoder asks for defaults.
 * The static descriptor, built once with INSTANCE, is the one both directions pass to the decoder
 * and encoder.
 */
package app.messaging;

import com.meta.hatch.ui.chat.widgets.node.RunInBackgroundCardJson;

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

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RunInBackgroundCardJsonSerializer implements GeneratedSerializer {
    public static final RunInBackgroundCardJsonSerializer INSTANCE = new RunInBackgroundCardJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.widgets.node.RunInBackgroundCardJson", INSTANCE, 1);
        // task_summary is the only element registered, so index 0 is the sole index deserialize
        // accepts.
        keyWriter.addElement("task_summary", true);
        descriptor = keyWriter;
    }

    public RunInBackgroundCardJsonSerializer() {
    }

    public RunInBackgroundCardJsonSerializer(int i) {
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
    public final KSerializer[] childSerializers() {
        return HatchMessageHelpers.defaultSerializerArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean reading = true;
        String str = null;
        // bit mask of the elements that were read
        int i = 0;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                str = ComposeHelpers.readStringFromSerial(str, desc, compositeDecoder, 0);
                // With a single element, the mask is simply set to 1 rather than OR-ed; this gives
                // the same bit as OR-ing would.
                i = 1;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(desc);
        RunInBackgroundCardJson runInBackgroundCardJson = new RunInBackgroundCardJson(0);
        // Example: an empty structure leaves the mask at 0, so taskSummary is null.
        if ((i & 1) == 0) {
            runInBackgroundCardJson.taskSummary = null;
        } else {
            runInBackgroundCardJson.taskSummary = str;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return runInBackgroundCardJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RunInBackgroundCardJson runInBackgroundCardJson = (RunInBackgroundCardJson) obj;
        // Both checks run before beginStructure, so if either throws, nothing has been written
        // yet.
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(runInBackgroundCardJson);
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // A null taskSummary is omitted unless the encoder asks for defaults, in which case the
        // null element is written explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || runInBackgroundCardJson.taskSummary != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, runInBackgroundCardJson.taskSummary);
        }
        compositeEncoder.endStructure(desc);
    }
}
