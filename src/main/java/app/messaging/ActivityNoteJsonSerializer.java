/*
 * Converts ActivityNoteJson to and from a five-element structure: a list at index 0, three
 * nullable strings at indices 1 to 3, and an integer at index 4. deserialize gathers the present
 * elements into a five-bit mask and fills the object, using null for each missing element.
 * serialize omits every null field unless the encoder forces all elements. The descriptor from the
 * static block is shared by all three methods, so a change to an index has to be made in each of
 * them.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityNoteJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityNoteJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ActivityNoteJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ActivityNoteJsonSerializer activitynotejsonserializer = new ActivityNoteJsonSerializer(0);
        INSTANCE = activitynotejsonserializer;
        // Declared with size 5, matching indices 0 to 4 in deserialize.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.activity.data.ActivityNoteJson", activitynotejsonserializer, 5);
        pluginGeneratedSerialDescriptor.addOptionalElement("highlights");
        pluginGeneratedSerialDescriptor.addOptionalElement("summary");
        HatchChatUtils.putTitleField("tag", pluginGeneratedSerialDescriptor);
        pluginGeneratedSerialDescriptor.addOptionalElement("version");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public ActivityNoteJsonSerializer() {
    }

    public ActivityNoteJsonSerializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazyArr = ActivityNoteJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The IntSerializer.INSTANCE serializer here is the same one serialize uses for priority. The three
        // nullable entries each wrap one shared STRING serializer.
        return HatchChatUtils.quintWithSerializer(IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        Preconditions2.checkDecoderArg(decoder, 0);
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue4[] lazyArr = ActivityNoteJson.childSerializers;
        // Declared as Integer rather than int, so that an absent priority can stay null.
        Integer num = null;
        List list = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        // The mask has one bit per index, with bit 16 marking index 4. A note with only lines and
        // priority therefore yields 1 | 16 = 17.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                list = (List) StateUtils.decodeNullableList(list, descriptor2, beginStructure, lazyArr, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = MessagingHelpers2.readNullableString(str, descriptor2, beginStructure, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str2 = MessagingHelpers2.readNullableString(str2, descriptor2, beginStructure, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str3 = MessagingHelpers2.readNullableString(str3, descriptor2, beginStructure, 3);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                // HatchChatUtils.readIntFromSerial receives the earlier value, mirroring how the
                // string and list readers are called.
                num = HatchChatUtils.decodeIntegerField(num, descriptor2, beginStructure, 4);
                i |= 16;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        ActivityNoteJson activitynotejson = new ActivityNoteJson(0);
        // With mask 17, lines and priority are assigned, and title, body and author are set to
        // null.
        if ((i & 1) == 0) {
            activitynotejson.lines = null;
        } else {
            activitynotejson.lines = list;
        }
        if ((i & 2) == 0) {
            activitynotejson.title = null;
        } else {
            activitynotejson.title = str;
        }
        if ((i & 4) == 0) {
            activitynotejson.body = null;
        } else {
            activitynotejson.body = str2;
        }
        if ((i & 8) == 0) {
            activitynotejson.author = null;
        } else {
            activitynotejson.author = str3;
        }
        if ((i & 16) == 0) {
            activitynotejson.priority = null;
        } else {
            activitynotejson.priority = num;
        }
        // This volatile store comes after all five field stores and orders them before any later
        // read of it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return activitynotejson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ActivityNoteJson activitynotejson = (ActivityNoteJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        boolean shouldEncode = EncoderChecks.checkArguments(encoder, activitynotejson);
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazyArr = ActivityNoteJson.childSerializers;
        // when set, every element is written, default values included
        boolean forceEncode = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // All five fields follow one rule: each is written when forced or non-null. The list
        // serializer comes from entry 0 of the shared lazy array.
        if (forceEncode || activitynotejson.lines != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, MessagingHelpers2.valueAt(lazyArr, 0), activitynotejson.lines);
        }
        if (forceEncode || activitynotejson.title != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, shouldEncode ? 1 : 0, StringSerializer.INSTANCE, activitynotejson.title);
        }
        if (forceEncode || activitynotejson.body != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, activitynotejson.body);
        }
        if (forceEncode || activitynotejson.author != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, activitynotejson.author);
        }
        if (forceEncode || activitynotejson.priority != null) {
            // priority is written with IntSerializer.INSTANCE, the same serializer listed first in
            // childSerializers.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, activitynotejson.priority);
        }
        // Closes the structure after the last element.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
