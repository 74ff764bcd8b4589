/*
 * Converts ActivityDetailNoteJson to and from kotlinx.serialization's structured format across
 * five elements, each of which may be null. The descriptor is opened for five entries: summary is
 * added directly and the rest are registered through HatchChatUtils helpers, giving indices 0 to 4
 * that the decode loop maps onto summary, highlights, number, text and detailText. deserialize
 * tracks which indices appeared in a five-bit mask and leaves the others null. serialize writes
 * each field only when non-null or when output.shouldEncodeElementDefault is true. The list is read through position 1
 * of ActivityDetailNoteJson.serializers, so that shared array must keep a usable entry there.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityDetailNoteJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityDetailNoteJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when passed to
     * LayoutHelpers.newNamedEntry.
     */
    public static final ActivityDetailNoteJsonSerializer INSTANCE = new ActivityDetailNoteJsonSerializer(0);
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.activity.data.ActivityDetailNoteJson", INSTANCE, 5);
        writer.addKey("summary");
        // putVersionField and putTitleField run after addKey("summary"), so whatever entries they
        // add follow index 0; changing their order shifts the indices the decode loop expects.
        BooleanStateFactory.putVersionField("highlights", writer);
        HatchChatUtils.putTitleField("tag", writer);
        descriptor = writer;
    }

    public ActivityDetailNoteJsonSerializer() {
    }

    @Override
    public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
        LazyValue4[] serializers = ActivityDetailNoteJson.serializers;
        return HatchChatUtils.quintWithSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkArgs(decoder, 0);
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        LazyValue4[] serializers = ActivityDetailNoteJson.serializers;
        String summary = null;
        List highlights = null;
        // one bit per element that was present in the input
        int mask = 0;
        Integer number = null;
        String text = null;
        String detailText = null;
        for (;;) {
            int index = input.decodeElementIndex(desc);
            // -1 ends decoding; any index above 4 reaches the throw.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                throw LayoutHelpers.newSized(index);
                            }
                            detailText = MessagingHelpers2.serializeToString(detailText, desc, input, 4);
                            mask |= 16;
                        } else {
                            text = MessagingHelpers2.serializeToString(text, desc, input, 3);
                            mask |= 8;
                        }
                    } else {
                        // number is a boxed Integer so that an absent or null value stays null
                        // instead of becoming 0.
                        number = HatchChatUtils.decodeIntegerField(number, desc, input, 2);
                        mask |= 4;
                    }
                } else {
                    // The previous list and position 1 of ActivityDetailNoteJson.serializers are
                    // handed to StateUtils.decodeNullableList, which returns the list stored in
                    // highlights.
                    highlights = (List) StateUtils.decodeNullableList(highlights, desc, input, serializers, 1);
                    mask |= 2;
                }
            } else {
                summary = MessagingHelpers2.serializeToString(summary, desc, input, 0);
                mask |= 1;
            }
        }
        input.endStructure(desc);
        ActivityDetailNoteJson result = new ActivityDetailNoteJson(0);
        // Example: input with summary and number gives mask 1 | 4 = 5, so highlights, text and
        // detailText are set to null while summary and number keep their decoded values.
        if ((mask & 1) == 0) {
            result.summary = null;
        } else {
            result.summary = summary;
        }
        if ((mask & 2) == 0) {
            result.highlights = null;
        } else {
            result.highlights = highlights;
        }
        if ((mask & 4) == 0) {
            result.number = null;
        } else {
            result.number = number;
        }
        if ((mask & 8) == 0) {
            result.text = null;
        } else {
            result.text = text;
        }
        if ((mask & 16) == 0) {
            result.detailText = null;
        } else {
            result.detailText = detailText;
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
        ActivityDetailNoteJson value = (ActivityDetailNoteJson) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        LazyValue4[] serializers = ActivityDetailNoteJson.serializers;
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
        // Each field is skipped when null unless shouldEncodeElementDefault is true, in which case all five are
        // written, nulls included.
        if (encodeDefaults || value.summary != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 0, serializer, value.summary);
        }
        if (encodeDefaults || value.highlights != null) {
            KSerializer listSerializer = MessagingHelpers2.valueAt(serializers, secondIndex);
            output.encodeNullableSerializableElement(desc, secondIndex, listSerializer, value.highlights);
        }
        if (encodeDefaults || value.number != null) {
            IntSerializer serializer = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 2, serializer, value.number);
        }
        if (encodeDefaults || value.text != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 3, serializer, value.text);
        }
        if (encodeDefaults || value.detailText != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 4, serializer, value.detailText);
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
    public ActivityDetailNoteJsonSerializer(int i) {
    }
}
