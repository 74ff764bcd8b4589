/*
 * Converts ActivityListResponseJson to and from a three-element structure. Elements 0 and 1 are
 * lists whose serializers come from the lazily held ActivityListResponseJson.childSerializers
 * array, and element 2 is a string. deserialize collects the elements present, in any order, into
 * a bit mask and then builds the object, setting every absent field to null. serialize writes each
 * field only when it is non-null or when the encoder forces every element. All three operations
 * share the one descriptor built in the static block.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityListResponseJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityListResponseJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ActivityListResponseJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ActivityListResponseJsonSerializer activitylistresponsejsonserializer = new ActivityListResponseJsonSerializer(0);
        INSTANCE = activitylistresponsejsonserializer;
        // The size of 3 matches indices 0 to 2 handled by deserialize. The optional name and
        // putNextCursorField are both added to this descriptor before it is stored in the static
        // field.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.activity.data.ActivityListResponseJson", activitylistresponsejsonserializer, 3);
        pluginGeneratedSerialDescriptor.addOptionalElement("days");
        HatchChatUtils.putNextCursorField("entries", pluginGeneratedSerialDescriptor);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public ActivityListResponseJsonSerializer() {
    }

    public ActivityListResponseJsonSerializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The two list serializers are taken from the shared lazy array at entries 0 and 1, the
        // same entries deserialize uses for elements 0 and 1.
        LazyValue4[] lazyArr = ActivityListResponseJson.childSerializers;
        return HatchChatUtils.tripleWithSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue()));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        Preconditions2.checkDecoderArg(decoder, 0);
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The array is fetched once before the loop, so both list branches pass the same array and
        // pick entry 0 or 1 by element index.
        LazyValue4[] lazyArr = ActivityListResponseJson.childSerializers;
        List list = null;
        List list2 = null;
        String str = null;
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // The list read so far is passed in together with the index, and the value
                // StateUtils.decodeNullableList returns is stored back into the local.
                list = (List) StateUtils.decodeNullableList(list, descriptor2, beginStructure, lazyArr, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                list2 = (List) StateUtils.decodeNullableList(list2, descriptor2, beginStructure, lazyArr, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str = ComposeHelpers.readStringFromSerial(str, descriptor2, beginStructure, 2);
                i |= 4;
            } else {
                // Any index outside 0 to 2 stops decoding with the exception built by
                // LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        ActivityListResponseJson activitylistresponsejson = new ActivityListResponseJson(0);
        // Each field tests its own bit. A response carrying only index 2 has mask 4, which gives
        // null activities and goalActions and the decoded nextCursor.
        if ((i & 1) == 0) {
            activitylistresponsejson.activities = null;
        } else {
            activitylistresponsejson.activities = list;
        }
        if ((i & 2) == 0) {
            activitylistresponsejson.goalActions = null;
        } else {
            activitylistresponsejson.goalActions = list2;
        }
        if ((i & 4) == 0) {
            activitylistresponsejson.nextCursor = null;
        } else {
            activitylistresponsejson.nextCursor = str;
        }
        // The volatile write is placed after all field stores, ordering them before any later read
        // of that volatile.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return activitylistresponsejson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ActivityListResponseJson activitylistresponsejson = (ActivityListResponseJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        boolean shouldEncode = EncoderChecks.checkArguments(encoder, activitylistresponsejson);
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazyArr = ActivityListResponseJson.childSerializers;
        // when set, every element is written, default values included
        boolean forceEncode = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // A null field is skipped unless forced, which matches deserialize turning an absent
        // element back into null.
        if (forceEncode || activitylistresponsejson.activities != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, MessagingHelpers2.valueAt(lazyArr, 0), activitylistresponsejson.activities);
        }
        if (forceEncode || activitylistresponsejson.goalActions != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, shouldEncode ? 1 : 0, MessagingHelpers2.valueAt(lazyArr, shouldEncode ? 1 : 0), activitylistresponsejson.goalActions);
        }
        // nextCursor uses the shared STRING serializer at index 2.
        if (forceEncode || activitylistresponsejson.nextCursor != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, activitylistresponsejson.nextCursor);
        }
        // Ends the structure on the single path through this method.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
