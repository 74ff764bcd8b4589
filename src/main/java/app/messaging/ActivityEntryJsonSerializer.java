/*
 * Converts ActivityEntryJson objects to and from kotlinx.serialization's element stream, treating
 * all twelve elements as optional and nullable. The static block builds one shared INSTANCE and
 * one descriptor, which getDescriptor and childSerializers expose. deserialize reads elements by
 * index into locals and copies them into a new ActivityEntryJson. serialize writes each non-null
 * field back under the same index. Indices 0 to 11 must agree across the descriptor,
 * childSerializers, the decode switch and the encode calls, because those parts line up with each
 * other only by position.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityEntryJson;
import com.meta.hatch.ui.status.activity.data.ActivityNoteJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityEntryJsonSerializer implements GeneratedSerializer<ActivityEntryJson> {
    /**
     * Shared instance, assigned before the descriptor is built so it can be passed to
     * LayoutHelpers.newNamedEntry.
     */
    public static final ActivityEntryJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ActivityEntryJsonSerializer() {
    }

    /**
     * Constructor used by the static block; its int argument is not read.
     */
    public ActivityEntryJsonSerializer(int i) {
    }

    static {
        ActivityEntryJsonSerializer instance = new ActivityEntryJsonSerializer(0);
        INSTANCE = instance;
        // The 12 passed here is the element count, and it must equal the length of the
        // childSerializers array and the highest decoded index plus one (11 + 1).
        PluginGeneratedSerialDescriptor $serialDesc = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.activity.data.ActivityEntryJson", instance, 12);
        $serialDesc.addElement("timestamp", true);
        $serialDesc.addElement("type", true);
        HatchChatUtils.putTitleField("turn_id", $serialDesc);
        HatchChatUtils.putStatusEntry("subtitle", $serialDesc);
        $serialDesc.addElement("task_label", true);
        $serialDesc.addElement("details", true);
        $serialDesc.addElement("hash", true);
        $serialDesc.addElement("note", true);
        $serialDesc.addElement("subject", true);
        $serialDesc.addElement("ts_ms", true);
        // The descriptor is assigned only after every key has been added, so code that reads it
        // after class initialization sees the full set.
        descriptor = $serialDesc;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The type has no type parameters, so there are no parameter serializers to return.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable serializer per element, in index order: JsonObjectSerializer for rawData at
        // index 7, ActivityNoteJsonSerializer for note at 9 and LongSerializer for timestamp at
        // 11, with StringSerializer.INSTANCE at every other slot. These match the casts and
        // serializers used at the same indices in deserialize and serialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ActivityNoteJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public ActivityEntryJson deserialize(Decoder decoder) {
        // Each local holds the latest decoded value for one element. They all start null, and a
        // local is copied into the result only if its bit in seen is set.
        String tool = null;
        String query = null;
        String action = null;
        String commit = null;
        String finishMessage = null;
        String path = null;
        String title = null;
        JsonObject rawData = null;
        String summary = null;
        ActivityNoteJson note = null;
        String state = null;
        Long timestamp = null;
        // bit n is set once element n has been read
        int seen = 0;
        SerialDescriptor fullDesc = descriptor;
        // beginStructure is paired with endStructure on the same descriptor. Between the two,
        // elements arrive in whatever order the input gives them, and any of them may be missing.
        CompositeDecoder comp = decoder.beginStructure(fullDesc);
        while (true) {
            // Returns the next element's index, or -1 once the structure is exhausted; any other
            // value outside 0 to 11 reaches the default branch.
            int idx = comp.decodeElementIndex(fullDesc);
            switch (idx) {
                case -1:
                    // endStructure runs before the result is built, so if it throws, no partly
                    // filled object is returned.
                    comp.endStructure(fullDesc);
                    ActivityEntryJson res = new ActivityEntryJson(0);
                    // A missing element falls back to null. For example, input holding only
                    // elements 1 and 11 ends with seen = 2 | 2048 = 2050, so only query and
                    // timestamp are copied and the other ten fields stay null.
                    if ((seen & 1) == 0) {
                        res.tool = null;
                    } else {
                        res.tool = tool;
                    }
                    if ((seen & 2) == 0) {
                        res.query = null;
                    } else {
                        res.query = query;
                    }
                    if ((seen & 4) == 0) {
                        res.action = null;
                    } else {
                        res.action = action;
                    }
                    if ((seen & 8) == 0) {
                        res.commit = null;
                    } else {
                        res.commit = commit;
                    }
                    if ((seen & 16) == 0) {
                        res.finishMessage = null;
                    } else {
                        res.finishMessage = finishMessage;
                    }
                    if ((seen & 32) == 0) {
                        res.path = null;
                    } else {
                        res.path = path;
                    }
                    if ((seen & 64) == 0) {
                        res.title = null;
                    } else {
                        res.title = title;
                    }
                    if ((seen & 128) == 0) {
                        res.rawData = null;
                    } else {
                        res.rawData = rawData;
                    }
                    if ((seen & 256) == 0) {
                        res.summary = null;
                    } else {
                        res.summary = summary;
                    }
                    if ((seen & 512) == 0) {
                        res.note = null;
                    } else {
                        res.note = note;
                    }
                    if ((seen & 1024) == 0) {
                        res.state = null;
                    } else {
                        res.state = state;
                    }
                    if ((seen & 2048) == 0) {
                        res.timestamp = null;
                    } else {
                        res.timestamp = timestamp;
                    }
                    // This volatile write comes after every field of res is assigned; under the
                    // Java memory model those plain stores are ordered before it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return res;
                case 0:
                    // Each case passes the current local in as the previous value and overwrites
                    // the local with the result, so if an index repeats, the later read wins.
                    // OR-ing the same bit again leaves seen unchanged.
                    tool = MessagingHelpers2.serializeToString(tool, fullDesc, comp, 0);
                    seen |= 1;
                    break;
                case 1:
                    query = HatchMessageHelpers.readStringField1(query, fullDesc, comp);
                    seen |= 2;
                    break;
                case 2:
                    action = HatchMessageHelpers.readStringField2Alt(action, fullDesc, comp);
                    seen |= 4;
                    break;
                case 3:
                    commit = HatchMessageHelpers.readStringField3(commit, fullDesc, comp);
                    seen |= 8;
                    break;
                case 4:
                    finishMessage = HatchMessageHelpers.readStringField4(finishMessage, fullDesc, comp);
                    seen |= 16;
                    break;
                case 5:
                    path = HatchMessageHelpers.readStringField5(path, fullDesc, comp);
                    seen |= 32;
                    break;
                case 6:
                    title = HatchMessageHelpers.readStringField6(title, fullDesc, comp);
                    seen |= 64;
                    break;
                case 7:
                    rawData = (JsonObject) DecodingHelpers.decodeNullableAtIndexSeven(rawData, JsonObjectSerializer.INSTANCE, fullDesc, comp);
                    seen |= 128;
                    break;
                case 8:
                    summary = HatchMessageHelpers.readStringField8(summary, fullDesc, comp);
                    seen |= 256;
                    break;
                case 9:
                    // decodeNullableSerializableElement accepts an explicit null, and bit 512 is
                    // set whatever it returns, so a null note in the input and an absent note both
                    // leave res.note null.
                    note = (ActivityNoteJson) comp.decodeNullableSerializableElement(fullDesc, 9, ActivityNoteJsonSerializer.INSTANCE, note);
                    seen |= 512;
                    break;
                case 10:
                    state = (String) comp.decodeNullableSerializableElement(fullDesc, 10, StringSerializer.INSTANCE, state);
                    seen |= 1024;
                    break;
                case 11:
                    // timestamp is a boxed Long so that it can hold null; bit 2048 is the last of
                    // the twelve.
                    timestamp = (Long) comp.decodeNullableSerializableElement(fullDesc, 11, LongSerializer.INSTANCE, timestamp);
                    seen |= 2048;
                    break;
                default:
                    // An index the switch does not know stops decoding with the exception built by
                    // LayoutHelpers.newSized; the element is not skipped.
                    throw LayoutHelpers.newSized(idx);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, ActivityEntryJson value) {
        // value arrives as Object and is cast first, so anything other than an ActivityEntryJson
        // throws ClassCastException before beginStructure is called.
        ActivityEntryJson activityEntryJson = (ActivityEntryJson) value;
        // used below as the index of element 1
        int secondIndex = EncoderChecks.checkArguments(encoder, activityEntryJson) ? 1 : 0;
        SerialDescriptor fullDesc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(fullDesc);
        // When this is true every field is written, nulls included. When it is false, null fields
        // are left out, and deserialize turns an absent element back into null, so both outputs
        // decode to the same object.
        boolean shouldEnc = comp.shouldEncodeElementDefault(fullDesc, 0);
        if (shouldEnc || activityEntryJson.tool != null) {
            // Index 0 and indices 2 to 11 are fixed literals that must match the descriptor
            // positions and the deserialize switch cases.
            comp.encodeNullableSerializableElement(fullDesc, 0, StringSerializer.INSTANCE, activityEntryJson.tool);
        }
        if (shouldEnc || activityEntryJson.query != null) {
            comp.encodeNullableSerializableElement(fullDesc, secondIndex, StringSerializer.INSTANCE, activityEntryJson.query);
        }
        if (shouldEnc || activityEntryJson.action != null) {
            comp.encodeNullableSerializableElement(fullDesc, 2, StringSerializer.INSTANCE, activityEntryJson.action);
        }
        if (shouldEnc || activityEntryJson.commit != null) {
            comp.encodeNullableSerializableElement(fullDesc, 3, StringSerializer.INSTANCE, activityEntryJson.commit);
        }
        if (shouldEnc || activityEntryJson.finishMessage != null) {
            comp.encodeNullableSerializableElement(fullDesc, 4, StringSerializer.INSTANCE, activityEntryJson.finishMessage);
        }
        if (shouldEnc || activityEntryJson.path != null) {
            comp.encodeNullableSerializableElement(fullDesc, 5, StringSerializer.INSTANCE, activityEntryJson.path);
        }
        if (shouldEnc || activityEntryJson.title != null) {
            comp.encodeNullableSerializableElement(fullDesc, 6, StringSerializer.INSTANCE, activityEntryJson.title);
        }
        if (shouldEnc || activityEntryJson.rawData != null) {
            // rawData and note use JsonObjectSerializer and ActivityNoteJsonSerializer, the same
            // serializers that childSerializers lists at indices 7 and 9.
            comp.encodeNullableSerializableElement(fullDesc, 7, JsonObjectSerializer.INSTANCE, activityEntryJson.rawData);
        }
        if (shouldEnc || activityEntryJson.summary != null) {
            comp.encodeNullableSerializableElement(fullDesc, 8, StringSerializer.INSTANCE, activityEntryJson.summary);
        }
        if (shouldEnc || activityEntryJson.note != null) {
            comp.encodeNullableSerializableElement(fullDesc, 9, ActivityNoteJsonSerializer.INSTANCE, activityEntryJson.note);
        }
        if (shouldEnc || activityEntryJson.state != null) {
            comp.encodeNullableSerializableElement(fullDesc, 10, StringSerializer.INSTANCE, activityEntryJson.state);
        }
        if (shouldEnc || activityEntryJson.timestamp != null) {
            comp.encodeNullableSerializableElement(fullDesc, 11, LongSerializer.INSTANCE, activityEntryJson.timestamp);
        }
        // Closes the structure opened by beginStructure; this runs only if every element encoded
        // without throwing.
        comp.endStructure(fullDesc);
    }
}
