/*
 * Converts ActivityDetailResponseJson, a record of six elements at indices 0 to 5, to and from
 * kotlinx.serialization's structured format. Only the hash at index 0 has a non-null string
 * serializer; the timestamp, two strings, a nested note and a file list are nullable. The note is
 * handled by ActivityDetailNoteJsonSerializer.INSTANCE in childSerializers, deserialize and
 * serialize alike, and the file list uses position 5 of ActivityDetailResponseJson.serializers.
 * deserialize builds the object inside the -1 case of its switch and returns from there, filling
 * absent fields from a six-bit mask. serialize omits null fields and an empty hash unless
 * output.shouldEncodeElementDefault is true.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityDetailNoteJson;
import com.meta.hatch.ui.status.activity.data.ActivityDetailResponseJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityDetailResponseJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when passed to
     * LayoutHelpers.newNamedEntry.
     */
    public static final ActivityDetailResponseJsonSerializer INSTANCE = new ActivityDetailResponseJsonSerializer(0);
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.activity.data.ActivityDetailResponseJson", INSTANCE, 6);
        // The addKey order fixes hash 0, ts_ms 1, subject 2, body 3, note 4 and files 5; the
        // switch in deserialize and the index literals in serialize use these numbers directly.
        writer.addKey("hash");
        writer.addKey("ts_ms");
        writer.addKey("subject");
        writer.addKey("body");
        writer.addKey("note");
        writer.addKey("files");
        descriptor = writer;
    }

    public ActivityDetailResponseJsonSerializer() {
    }

    @Override
    public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
        LazyValue4[] serializers = ActivityDetailResponseJson.serializers;
        // One serializer per element in descriptor order; reusing
        // ActivityDetailNoteJsonSerializer.INSTANCE ties the nested note to that class's own
        // element layout.
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ActivityDetailNoteJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkArgs(decoder, 0);
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        LazyValue4[] serializers = ActivityDetailResponseJson.serializers;
        // one bit per element that was present in the input
        int mask = 0;
        String hash = null;
        Long timestampMs = null;
        String subject = null;
        String body = null;
        ActivityDetailNoteJson note = null;
        List files = null;
        for (;;) {
            int index = input.decodeElementIndex(desc);
            // The loop has no break: the end marker -1 returns the finished object, an unknown
            // index throws, and every other case goes on reading.
            switch (index) {
                case -1:
                    input.endStructure(desc);
                    ActivityDetailResponseJson result = new ActivityDetailResponseJson(0);
                    // hash is passed with the whole mask to UiHelpers2.defaultEmptyString; every
                    // other field becomes null when its bit is clear. Example: input with hash and
                    // files yields mask 1 | 32 = 33, leaving timestampMs, subject, body and note
                    // null.
                    result.hash = UiHelpers2.defaultEmptyString(mask, hash);
                    if ((mask & 2) == 0) {
                        result.timestampMs = null;
                    } else {
                        result.timestampMs = timestampMs;
                    }
                    if ((mask & 4) == 0) {
                        result.subject = null;
                    } else {
                        result.subject = subject;
                    }
                    if ((mask & 8) == 0) {
                        result.body = null;
                    } else {
                        result.body = body;
                    }
                    if ((mask & 16) == 0) {
                        result.note = null;
                    } else {
                        result.note = note;
                    }
                    if ((mask & 32) == 0) {
                        result.files = null;
                    } else {
                        result.files = files;
                    }
                    // volatile write acts as a store fence before the object is handed out
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return result;
                case 0:
                    hash = input.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // timestampMs is a boxed Long so its absence stays null; it is read through
                    // HatchChatUtils.decodeDurationField, which also receives the previous value.
                    timestampMs = HatchChatUtils.decodeLongField(timestampMs, desc, input, 1);
                    mask |= 2;
                    break;
                case 2:
                    subject = MessagingHelpers2.serializeToString(subject, desc, input, 2);
                    mask |= 4;
                    break;
                case 3:
                    body = MessagingHelpers2.serializeToString(body, desc, input, 3);
                    mask |= 8;
                    break;
                case 4:
                    // The nested note is decoded by the same serializer object that writes it, so
                    // its layout is consistent in both directions.
                    note = (ActivityDetailNoteJson) input.decodeNullableSerializableElement(desc, 4, ActivityDetailNoteJsonSerializer.INSTANCE, note);
                    mask |= 16;
                    break;
                case 5:
                    files = (List) StateUtils.decodeNullableList(files, desc, input, serializers, 5);
                    mask |= 32;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ActivityDetailResponseJson value = (ActivityDetailResponseJson) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        LazyValue4[] serializers = ActivityDetailResponseJson.serializers;
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
        // An empty hash is dropped when shouldEncodeElementDefault is false. The timestamp is written in either branch
        // when non-null, and in the first branch also whenever shouldEncodeElementDefault is true.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(value.hash)) {
            output.encodeStringElement(desc, 0, value.hash);
            if (encodeDefaults || value.timestampMs != null) {
                LongSerializer serializer = LongSerializer.INSTANCE;
                output.encodeNullableSerializableElement(desc, secondIndex, serializer, value.timestampMs);
            }
        } else if (value.timestampMs != null) {
            LongSerializer serializer = LongSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, secondIndex, serializer, value.timestampMs);
        }
        if (encodeDefaults || value.subject != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 2, serializer, value.subject);
        }
        if (encodeDefaults || value.body != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 3, serializer, value.body);
        }
        // The note is written through ActivityDetailNoteJsonSerializer, whose own rules then
        // decide which of its fields appear.
        if (encodeDefaults || value.note != null) {
            ActivityDetailNoteJsonSerializer serializer = ActivityDetailNoteJsonSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 4, serializer, value.note);
        }
        if (encodeDefaults || value.files != null) {
            // The list serializer comes from position 5, the same position used when decoding
            // files.
            KSerializer listSerializer = MessagingHelpers2.valueAt(serializers, 5);
            output.encodeNullableSerializableElement(desc, 5, listSerializer, value.files);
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
    public ActivityDetailResponseJsonSerializer(int i) {
    }
}
