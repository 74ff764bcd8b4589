/*
 * Converts ActivityDetailItemJson, three optional strings tool, query and action at element
 * indices 0, 1 and 2, to and from kotlinx.serialization's structured format. deserialize gathers
 * whichever elements appear into locals, marks each in a bit mask, and builds the object once the
 * decoder reports the end, leaving any unseen field null. serialize writes a field only when it is
 * non-null or when output.shouldEncodeElementDefault is true, so a null field is normally omitted and an omitted field
 * decodes back to null.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityDetailItemJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityDetailItemJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when passed to
     * LayoutHelpers.newNamedEntry.
     */
    public static final ActivityDetailItemJsonSerializer INSTANCE = new ActivityDetailItemJsonSerializer(0);
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.activity.data.ActivityDetailItemJson", INSTANCE, 3);
        // The addKey order fixes tool at 0, query at 1 and action at 2; deserialize and serialize
        // use these numbers directly.
        writer.addKey("tool");
        writer.addKey("query");
        writer.addKey("action");
        descriptor = writer;
    }

    public ActivityDetailItemJsonSerializer() {
    }

    @Override
    public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
        // childSerializers must give one serializer per element in descriptor order; the array
        // here comes from HatchBridge.createSlots3.
        return HatchBridge.createSlots3();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkArgs(decoder, 0);
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        // one bit per element that was present in the input
        int mask = 0;
        String tool = null;
        String query = null;
        String action = null;
        for (;;) {
            int index = input.decodeElementIndex(desc);
            // -1 ends the loop; an index above 2 reaches the throw.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw LayoutHelpers.newSized(index);
                    }
                    // readStringFromSerial receives the previous value, and its result replaces
                    // it, so if a key repeats, the last one read is kept.
                    action = ComposeHelpers.readStringFromSerial(action, desc, input, 2);
                    mask |= 4;
                } else {
                    query = ComposeHelpers.readStringFromSerial(query, desc, input, 1);
                    mask |= 2;
                }
            } else {
                tool = ComposeHelpers.readStringFromSerial(tool, desc, input, 0);
                mask |= 1;
            }
        }
        input.endStructure(desc);
        ActivityDetailItemJson result = new ActivityDetailItemJson(0);
        // Example: input with only action gives mask 4, so tool and query stay null and action
        // takes the decoded string.
        if ((mask & 1) == 0) {
            result.tool = null;
        } else {
            result.tool = tool;
        }
        if ((mask & 2) == 0) {
            result.query = null;
        } else {
            result.query = query;
        }
        if ((mask & 4) == 0) {
            result.action = null;
        } else {
            result.action = action;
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
        ActivityDetailItemJson value = (ActivityDetailItemJson) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
        // With shouldEncodeElementDefault false, only non-null fields are written, and an item whose three strings are
        // all null produces an empty structure.
        if (encodeDefaults || value.tool != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 0, serializer, value.tool);
        }
        if (encodeDefaults || value.query != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, secondIndex, serializer, value.query);
        }
        if (encodeDefaults || value.action != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 2, serializer, value.action);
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
    public ActivityDetailItemJsonSerializer(int i) {
    }
}
