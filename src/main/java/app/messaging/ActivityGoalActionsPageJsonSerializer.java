/*
 * Reads and writes ActivityGoalActionsPageJson: a primitive long sequence at index 0, a list of
 * items at index 1 and a nullable String cursor at index 2. The list's serializer is not fixed in
 * this class but is taken from slot 1 of ActivityGoalActionsPageJson.childSerializers, which both
 * deserialize and serialize fetch. Absent elements get defaults where the field needs one: 0 for
 * sequence and EmptyList.INSTANCE for items. Encoding skips fields equal to those defaults unless
 * the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityGoalActionsPageJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityGoalActionsPageJsonSerializer implements GeneratedSerializer<ActivityGoalActionsPageJson> {
    public static final ActivityGoalActionsPageJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ActivityGoalActionsPageJsonSerializer() {
    }

    public ActivityGoalActionsPageJsonSerializer(int i) {
    }

    static {
        ActivityGoalActionsPageJsonSerializer instance = new ActivityGoalActionsPageJsonSerializer(0);
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor $serialDesc = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.activity.data.ActivityGoalActionsPageJson", instance, 3);
        $serialDesc.addElement("goal_action_count", true);
        HatchChatUtils.putNextCursorField("actions", $serialDesc);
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
        // The items serializer is looked up from the model's provider array at position 1, the
        // same slot deserialize uses for items.
        LazyValue4[] providers = ActivityGoalActionsPageJson.childSerializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer itemsSerializer = StateUtils.serializerAt(providers, 1);
        return HatchChatUtils.threeChildSerializers(StringSerializer.INSTANCE, longSerializer, itemsSerializer);
    }

    @Override
    public ActivityGoalActionsPageJson deserialize(Decoder decoder) {
        String cursor = null;
        // sequence is a primitive long and cannot be null; 0 is both its start value and the value
        // an absent element leaves.
        long sequence = 0;
        List items = null;
        // bit n is set once element n has been read
        int seen = 0;
        SerialDescriptor fullDesc = descriptor;
        CompositeDecoder comp = decoder.beginStructure(fullDesc);
        // Fetched once before the loop and passed into the list decode.
        LazyValue4[] providers = ActivityGoalActionsPageJson.childSerializers;
        while (true) {
            int idx = comp.decodeElementIndex(fullDesc);
            if (idx != -1) {
                if (idx == 0) {
                    // Read with decodeLongElement as a plain long, with no nullable wrapper.
                    sequence = comp.decodeLongElement(fullDesc, 0);
                    seen |= 1;
                } else if (idx == 1) {
                    // items is passed back in as the previous value; a repeated index replaces the
                    // local with the new result.
                    items = HatchBridge.decodeListSlot(items, fullDesc, comp, providers, 1);
                    seen |= 2;
                } else if (idx == 2) {
                    cursor = ComposeHelpers.readStringFromSerial(cursor, fullDesc, comp, 2);
                    seen |= 4;
                } else {
                    throw LayoutHelpers.newSized(idx);
                }
            } else {
                comp.endStructure(fullDesc);
                ActivityGoalActionsPageJson res = new ActivityGoalActionsPageJson(0);
                // For example, input with only elements 0 and 2 gives seen = 1 + 4 = 5, so
                // sequence and cursor are copied and items falls back to EmptyList.INSTANCE, never
                // null.
                if ((seen & 1) == 0) {
                    res.sequence = 0;
                } else {
                    res.sequence = sequence;
                }
                if ((seen & 2) == 0) {
                    res.items = EmptyList.INSTANCE;
                } else {
                    res.items = items;
                }
                if ((seen & 4) == 0) {
                    res.cursor = null;
                } else {
                    res.cursor = cursor;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return res;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, ActivityGoalActionsPageJson value) {
        ActivityGoalActionsPageJson activityGoalActionsPageJson = (ActivityGoalActionsPageJson) value;
        // used below as the index of element 1
        int secondIndex = EncoderChecks.checkArguments(encoder, activityGoalActionsPageJson) ? 1 : 0;
        SerialDescriptor fullDesc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(fullDesc);
        LazyValue4[] providers = ActivityGoalActionsPageJson.childSerializers;
        boolean shouldEnc = comp.shouldEncodeElementDefault(fullDesc, 0);
        // sequence is left out when it is 0 unless defaults are on. This round-trips because an
        // absent sequence decodes back to 0.
        if (shouldEnc || activityGoalActionsPageJson.sequence != 0) {
            comp.encodeLongElement(fullDesc, 0, activityGoalActionsPageJson.sequence);
        }
        // items is skipped when UiHelpers2.isDefaultValue reports it as default; its strategy
        // comes from the same provider array deserialize uses.
        if (shouldEnc || !UiHelpers2.isDefaultValue(activityGoalActionsPageJson.items)) {
            SerializationStrategy strategy = MessagingHelpers2.valueAt(providers, secondIndex);
            comp.encodeSerializableElement(fullDesc, secondIndex, strategy, activityGoalActionsPageJson.items);
        }
        // cursor follows the same rule as the other nullable fields: it is written when non-null,
        // or always when defaults are on.
        if (shouldEnc || activityGoalActionsPageJson.cursor != null) {
            comp.encodeNullableSerializableElement(fullDesc, 2, StringSerializer.INSTANCE, activityGoalActionsPageJson.cursor);
        }
        comp.endStructure(fullDesc);
    }
}
