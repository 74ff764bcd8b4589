/*
 * Maps ActivityGoalActionJson to and from kotlinx.serialization's element stream, with ten
 * optional elements: eight strings at indices 0 to 7, a Long at 8 and a Boolean at 9. The static
 * block builds the shared INSTANCE and the descriptor, which getDescriptor returns and which both
 * deserialize and serialize walk. Decoding gathers values into locals while a bitmask records
 * which indices arrived, then fills a new object. Encoding writes each field that is non-null, or
 * all of them when defaults are requested. The index each field uses has to agree in every place
 * that names it.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityGoalActionJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityGoalActionJsonSerializer implements GeneratedSerializer<ActivityGoalActionJson> {
    /**
     * Single instance of this serializer, passed as an argument when the descriptor is built in
     * the static block.
     */
    public static final ActivityGoalActionJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ActivityGoalActionJsonSerializer() {
    }

    public ActivityGoalActionJsonSerializer(int i) {
    }

    static {
        ActivityGoalActionJsonSerializer instance = new ActivityGoalActionJsonSerializer(0);
        INSTANCE = instance;
        // The count 10 sets how many elements the descriptor holds. Changing it without also
        // changing childSerializers, the decode cases and the encode indices breaks the agreement
        // among them.
        PluginGeneratedSerialDescriptor $serialDesc = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.ui.status.activity.data.ActivityGoalActionJson", instance, 10);
        $serialDesc.addElement("agent_id", true);
        HatchChatUtils.putTitleField("icon", $serialDesc);
        $serialDesc.addElement("subtitle", true);
        HatchChatUtils.putStatusEntry("report", $serialDesc);
        $serialDesc.addElement("created_at", true);
        $serialDesc.addElement("action_index", true);
        $serialDesc.addElement("has_report", true);
        // Assigned last, after all keys are added, so the descriptor is complete when class
        // initialization finishes.
        descriptor = $serialDesc;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order matters here. Slots 0 to 7 use StringSerializer.INSTANCE for the string
        // fields, slot 8 wraps LongSerializer for order and slot 9 wraps BooleanSerializer for
        // completed, the same types deserialize reads at those indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public ActivityGoalActionJson deserialize(Decoder decoder) {
        // All ten locals are reference types starting at null, so an element that never arrives
        // leaves null to copy.
        String id = null;
        String label = null;
        String description = null;
        String owner = null;
        String updatedAt = null;
        String status = null;
        String detail = null;
        String kind = null;
        Long order = null;
        Boolean completed = null;
        // bit n is set once element n has been read
        int seen = 0;
        SerialDescriptor fullDesc = descriptor;
        // Decoding is bracketed by beginStructure and endStructure on the same descriptor;
        // elements may arrive in any order or not at all.
        CompositeDecoder comp = decoder.beginStructure(fullDesc);
        while (true) {
            // -1 signals the end of the structure; any index other than 0 to 9 is rejected in the
            // default branch.
            int idx = comp.decodeElementIndex(fullDesc);
            switch (idx) {
                case -1:
                    comp.endStructure(fullDesc);
                    ActivityGoalActionJson res = new ActivityGoalActionJson(0);
                    // Each bit maps to one index, from 1 for id up to 512 for completed. For
                    // example, input carrying only label, status and completed gives seen = 2 + 32
                    // + 512 = 546, so those three fields are set and the other seven are null.
                    if ((seen & 1) == 0) {
                        res.id = null;
                    } else {
                        res.id = id;
                    }
                    if ((seen & 2) == 0) {
                        res.label = null;
                    } else {
                        res.label = label;
                    }
                    if ((seen & 4) == 0) {
                        res.description = null;
                    } else {
                        res.description = description;
                    }
                    if ((seen & 8) == 0) {
                        res.owner = null;
                    } else {
                        res.owner = owner;
                    }
                    if ((seen & 16) == 0) {
                        res.updatedAt = null;
                    } else {
                        res.updatedAt = updatedAt;
                    }
                    if ((seen & 32) == 0) {
                        res.status = null;
                    } else {
                        res.status = status;
                    }
                    if ((seen & 64) == 0) {
                        res.detail = null;
                    } else {
                        res.detail = detail;
                    }
                    if ((seen & 128) == 0) {
                        res.kind = null;
                    } else {
                        res.kind = kind;
                    }
                    if ((seen & 256) == 0) {
                        res.order = null;
                    } else {
                        res.order = order;
                    }
                    if ((seen & 512) == 0) {
                        res.completed = null;
                    } else {
                        res.completed = completed;
                    }
                    // This volatile write follows all the field stores on res, so under the Java
                    // memory model those stores are ordered before it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return res;
                case 0:
                    // The current local goes in as the previous value and the result replaces it,
                    // so a repeated index keeps the later value.
                    id = MessagingHelpers2.serializeToString(id, fullDesc, comp, 0);
                    seen |= 1;
                    break;
                case 1:
                    // Unlike cases 0, 8 and 9, cases 1 to 7 pass no index argument and each calls
                    // a different helper; keep each case on the helper it calls now when editing
                    // them.
                    label = HatchMessageHelpers.readStringField1(label, fullDesc, comp);
                    seen |= 2;
                    break;
                case 2:
                    description = HatchMessageHelpers.readStringField2Alt(description, fullDesc, comp);
                    seen |= 4;
                    break;
                case 3:
                    owner = HatchMessageHelpers.readStringField3(owner, fullDesc, comp);
                    seen |= 8;
                    break;
                case 4:
                    updatedAt = HatchMessageHelpers.readStringField4(updatedAt, fullDesc, comp);
                    seen |= 16;
                    break;
                case 5:
                    status = HatchMessageHelpers.readStringField5(status, fullDesc, comp);
                    seen |= 32;
                    break;
                case 6:
                    detail = HatchMessageHelpers.readStringField6(detail, fullDesc, comp);
                    seen |= 64;
                    break;
                case 7:
                    kind = HatchMessageHelpers.readStringField7(kind, fullDesc, comp);
                    seen |= 128;
                    break;
                case 8:
                    // order is a boxed Long, so null stays possible both when the element is
                    // absent and when it decodes as null.
                    order = HatchChatUtils.decodeLongField(order, fullDesc, comp, 8);
                    seen |= 256;
                    break;
                case 9:
                    // Bit 512 is set whatever value comes back, null included, so a
                    // present-but-null completed looks the same in the result as an absent one.
                    completed = DecodingHelpers.decodeNullableBoolean(completed, BooleanSerializer.INSTANCE, fullDesc, comp, 9);
                    seen |= 512;
                    break;
                default:
                    // An unknown index aborts decoding with the exception from
                    // LayoutHelpers.newSized; the element is not skipped.
                    throw LayoutHelpers.newSized(idx);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, ActivityGoalActionJson value) {
        // The cast runs first, so a value of another type throws before beginStructure is reached.
        ActivityGoalActionJson activityGoalActionJson = (ActivityGoalActionJson) value;
        // used below as the index of element 1
        int secondIndex = EncoderChecks.checkArguments(encoder, activityGoalActionJson) ? 1 : 0;
        SerialDescriptor fullDesc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(fullDesc);
        // Read once after beginStructure, this flag governs every field. When true, all ten are
        // written, nulls included. When false, nulls are omitted, which deserialize reads back as
        // null anyway.
        boolean shouldEnc = comp.shouldEncodeElementDefault(fullDesc, 0);
        if (shouldEnc || activityGoalActionJson.id != null) {
            comp.encodeNullableSerializableElement(fullDesc, 0, StringSerializer.INSTANCE, activityGoalActionJson.id);
        }
        if (shouldEnc || activityGoalActionJson.label != null) {
            comp.encodeNullableSerializableElement(fullDesc, secondIndex, StringSerializer.INSTANCE, activityGoalActionJson.label);
        }
        if (shouldEnc || activityGoalActionJson.description != null) {
            comp.encodeNullableSerializableElement(fullDesc, 2, StringSerializer.INSTANCE, activityGoalActionJson.description);
        }
        if (shouldEnc || activityGoalActionJson.owner != null) {
            comp.encodeNullableSerializableElement(fullDesc, 3, StringSerializer.INSTANCE, activityGoalActionJson.owner);
        }
        if (shouldEnc || activityGoalActionJson.updatedAt != null) {
            comp.encodeNullableSerializableElement(fullDesc, 4, StringSerializer.INSTANCE, activityGoalActionJson.updatedAt);
        }
        if (shouldEnc || activityGoalActionJson.status != null) {
            comp.encodeNullableSerializableElement(fullDesc, 5, StringSerializer.INSTANCE, activityGoalActionJson.status);
        }
        if (shouldEnc || activityGoalActionJson.detail != null) {
            comp.encodeNullableSerializableElement(fullDesc, 6, StringSerializer.INSTANCE, activityGoalActionJson.detail);
        }
        if (shouldEnc || activityGoalActionJson.kind != null) {
            comp.encodeNullableSerializableElement(fullDesc, 7, StringSerializer.INSTANCE, activityGoalActionJson.kind);
        }
        if (shouldEnc || activityGoalActionJson.order != null) {
            // order and completed use LongSerializer and BooleanSerializer, matching the
            // serializers childSerializers lists at indices 8 and 9.
            comp.encodeNullableSerializableElement(fullDesc, 8, LongSerializer.INSTANCE, activityGoalActionJson.order);
        }
        if (shouldEnc || activityGoalActionJson.completed != null) {
            comp.encodeNullableSerializableElement(fullDesc, 9, BooleanSerializer.INSTANCE, activityGoalActionJson.completed);
        }
        // Closes the structure opened above; an exception from any element encode means this call
        // is skipped.
        comp.endStructure(fullDesc);
    }
}
