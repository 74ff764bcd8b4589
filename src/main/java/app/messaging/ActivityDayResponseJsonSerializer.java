/*
 * Converts ActivityDayResponseJson to and from kotlinx.serialization's structured format using
 * three elements, date, count and activities, at fixed positions 0, 1 and 2 set by the descriptor
 * built in the static block. deserialize walks the element indices the decoder reports, records
 * each field it sees as a bit in a mask, and afterwards fills absent fields with defaults.
 * serialize compares each field with its default and writes it only when it differs or when
 * output.shouldEncodeElementDefault is true. childSerializers, deserialize and serialize all depend on the same element
 * order.
 */
package app.messaging;

import kotlinx.serialization.KSerializer;

import com.meta.hatch.ui.status.activity.data.ActivityDayResponseJson;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityDayResponseJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE already exists when it is passed to
     * LayoutHelpers.newNamedEntry.
     */
    public static final ActivityDayResponseJsonSerializer INSTANCE = new ActivityDayResponseJsonSerializer(0);
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.activity.data.ActivityDayResponseJson", INSTANCE, 3);
        // The order of these addKey calls sets the element indices (date 0, count 1, activities 2)
        // that every method below hard-codes, so reordering them would send values to the wrong
        // fields.
        writer.addKey("date");
        writer.addKey("count");
        writer.addKey("activities");
        descriptor = writer;
    }

    public ActivityDayResponseJsonSerializer() {
    }

    @Override
    public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
        // Child serializers must follow descriptor order: string for date, int for count, then the
        // serializers taken from ActivityDayResponseJson.serializers for activities.
        LazyValue4[] serializers = ActivityDayResponseJson.serializers;
        return HatchBridge.createSlots3FromArray(StringSerializer.INSTANCE, IntSerializer.INSTANCE, serializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkArgs(decoder, 0);
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        LazyValue4[] serializers = ActivityDayResponseJson.serializers;
        int count = 0;
        // one bit per element that was present in the input
        int mask = 0;
        List activities = null;
        String date = null;
        for (;;) {
            int index = input.decodeElementIndex(desc);
            // -1 means the decoder has no more elements; any other index outside 0 to 2 reaches
            // the throw below.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw LayoutHelpers.newSized(index);
                    }
                    activities = HatchBridge.decodeListSlot(activities, desc, input, serializers, 2);
                    mask |= 4;
                } else {
                    count = input.decodeIntElement(desc, 1);
                    mask |= 2;
                }
            } else {
                date = input.decodeStringElement(desc, 0);
                mask |= 1;
            }
        }
        input.endStructure(desc);
        ActivityDayResponseJson result = new ActivityDayResponseJson(0);
        result.text = UiHelpers2.defaultEmptyString(mask, date);
        // Absent fields take defaults. Input holding only count 3 gives mask 2, so count becomes
        // 3, activities becomes the empty list, and date is left to UiHelpers2.defaultEmptyString,
        // which receives the whole mask.
        if ((mask & 2) == 0) {
            result.count = 0;
        } else {
            result.count = count;
        }
        result.items = (mask & 4) == 0 ? EmptyList.INSTANCE : activities;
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
        ActivityDayResponseJson value = (ActivityDayResponseJson) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        LazyValue4[] serializers = ActivityDayResponseJson.serializers;
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, secondIndex);
        // With shouldEncodeElementDefault false, an empty date is skipped and count is written only when non-zero, so
        // date "" with count 0 writes nothing from this block.
        if (!encodeDefaults && LayoutHelpers.isEmptyString(value.text)) {
            if (value.count != 0) {
                output.encodeIntElement(desc, secondIndex, value.count);
            }
        } else {
            output.encodeStringElement(desc, 0, value.text);
            if (encodeDefaults || value.count != 0) {
                output.encodeIntElement(desc, secondIndex, value.count);
            }
        }
        // activities is written unless UiHelpers2.isDefaultValue reports it as default while shouldEncodeElementDefault
        // is false.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(value.items)) {
            KSerializer listSerializer = MessagingHelpers2.valueAt(serializers, 2);
            output.encodeSerializableElement(desc, 2, listSerializer, value.items);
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
    public ActivityDayResponseJsonSerializer(int i) {
    }
}
