/*
 * Converts ActivityDetailTaskJson, four nullable strings, to and from kotlinx.serialization's
 * structured format. The descriptor is sized for four elements: agent_id is added at 0, entries
 * come from HatchChatUtils.putStatusEntry, and response_preview is added last. deserialize maps
 * indices 0 to 3 onto agentId, label, detail and responsePreview. Decoding marks present elements
 * in a four-bit mask and leaves the rest null; encoding writes each field when it is non-null or
 * when output.shouldEncodeElementDefault is true.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityDetailTaskJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityDetailTaskJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when passed to
     * LayoutHelpers.newNamedEntry.
     */
    public static final ActivityDetailTaskJsonSerializer INSTANCE = new ActivityDetailTaskJsonSerializer(0);
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.activity.data.ActivityDetailTaskJson", INSTANCE, 4);
        writer.addKey("agent_id");
        // putStatusEntry runs between the two addKey calls, and deserialize reads indices 1 and 2
        // as label and detail and index 3 as responsePreview, so the entries it adds must fill
        // exactly positions 1 and 2.
        HatchChatUtils.putStatusEntry("label", writer);
        writer.addKey("response_preview");
        descriptor = writer;
    }

    public ActivityDetailTaskJsonSerializer() {
    }

    @Override
    public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
        // childSerializers must give one serializer per element in descriptor order; the array
        // here comes from HatchBridge.createSlots4.
        return HatchBridge.createSlots4();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkArgs(decoder, 0);
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        // one bit per element that was present in the input
        int mask = 0;
        String agentId = null;
        String label = null;
        String detail = null;
        String responsePreview = null;
        for (;;) {
            int index = input.decodeElementIndex(desc);
            // -1 ends the loop; any index above 3 reaches the throw.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw LayoutHelpers.newSized(index);
                        }
                        // Each string is read through ComposeHelpers.readStringFromSerial with its
                        // previous value, and the result replaces it, so a repeated key keeps the
                        // last one read.
                        responsePreview = ComposeHelpers.readStringFromSerial(responsePreview, desc, input, 3);
                        mask |= 8;
                    } else {
                        detail = ComposeHelpers.readStringFromSerial(detail, desc, input, 2);
                        mask |= 4;
                    }
                } else {
                    label = ComposeHelpers.readStringFromSerial(label, desc, input, 1);
                    mask |= 2;
                }
            } else {
                agentId = ComposeHelpers.readStringFromSerial(agentId, desc, input, 0);
                mask |= 1;
            }
        }
        input.endStructure(desc);
        ActivityDetailTaskJson result = new ActivityDetailTaskJson(0);
        // Example: input with agent_id and response_preview gives mask 1 | 8 = 9, so label and
        // detail stay null.
        if ((mask & 1) == 0) {
            result.agentId = null;
        } else {
            result.agentId = agentId;
        }
        if ((mask & 2) == 0) {
            result.label = null;
        } else {
            result.label = label;
        }
        if ((mask & 4) == 0) {
            result.detail = null;
        } else {
            result.detail = detail;
        }
        if ((mask & 8) == 0) {
            result.responsePreview = null;
        } else {
            result.responsePreview = responsePreview;
        }
        // volatile write acts as a store fence before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ActivityDetailTaskJson value = (ActivityDetailTaskJson) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
        // When shouldEncodeElementDefault is false, null strings are omitted, and a task with every field null writes
        // an empty structure.
        if (encodeDefaults || value.agentId != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 0, serializer, value.agentId);
        }
        if (encodeDefaults || value.label != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, secondIndex, serializer, value.label);
        }
        if (encodeDefaults || value.detail != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 2, serializer, value.detail);
        }
        if (encodeDefaults || value.responsePreview != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 3, serializer, value.responsePreview);
        }
        output.endStructure(desc);
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
        // No type-parameter serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The int argument is ignored; INSTANCE is built through this constructor.
     */
    public ActivityDetailTaskJsonSerializer(int i) {
    }
}
