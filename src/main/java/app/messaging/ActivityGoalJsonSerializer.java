/*
 * Converts ActivityGoalJson to and from a kotlinx.serialization structure of four indexed
 * elements. The static block builds one shared INSTANCE and one descriptor, and deserialize,
 * serialize and getDescriptor all hand that descriptor to the decoder or encoder, so element
 * indices 0 to 3 must agree across all three. deserialize records each index it meets as one bit
 * in a mask, then fills the object and leaves absent optional fields null. serialize skips fields
 * that hold their default unless the encoder asks for every element.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityGoalJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityGoalJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ActivityGoalJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ActivityGoalJsonSerializer activitygoaljsonserializer = new ActivityGoalJsonSerializer(0);
        INSTANCE = activitygoaljsonserializer;
        // The declared size is 4, matching the four indices the decode loop accepts; any index
        // outside 0 to 3 reaches the throw in deserialize.
        KeyWriter pluginGeneratedSerialDescriptor = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.ui.status.activity.data.ActivityGoalJson", activitygoaljsonserializer, 4);
        UiHelpers2.lockDescriptor(pluginGeneratedSerialDescriptor);
        pluginGeneratedSerialDescriptor.addOptionalElement("subtitle");
        pluginGeneratedSerialDescriptor.addOptionalElement("icon");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public ActivityGoalJsonSerializer() {
    }

    public ActivityGoalJsonSerializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchBridge.createSlots4Linked();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        Preconditions2.checkDecoderArg(decoder, 0);
        // The structure is opened with the same descriptor and is closed by the matching call
        // after the loop. Each call to AaA yields the next element index, and -1 ends the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Bit n of the mask is set when element n was read. For example, reading only indices 1
        // and 3 gives 2 | 8 = 10.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex == 3) {
                            str4 = ComposeHelpers.readStringFromSerial(str4, descriptor2, beginStructure, 3);
                            i |= 8;
                        } else {
                            // An index beyond 3 is not part of the descriptor, so decoding fails
                            // rather than silently dropping the value.
                            throw LayoutHelpers.newSized(decodeElementIndex);
                        }
                    } else {
                        str3 = ComposeHelpers.readStringFromSerial(str3, descriptor2, beginStructure, 2);
                        i |= 4;
                    }
                } else {
                    str2 = ComposeHelpers.readStringFromSerial(str2, descriptor2, beginStructure, 1);
                    i |= 2;
                }
            } else {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        ActivityGoalJson activitygoaljson = new ActivityGoalJson(0);
        // The title goes through UiHelpers2.defaultEmptyString together with the whole mask, while
        // the other three fields each test their own bit directly.
        activitygoaljson.title = UiHelpers2.defaultEmptyString(i, str);
        // With mask 10 from the example above, subtitle and label get the decoded strings, and
        // icon stays null because bit 4 is clear.
        if ((i & 2) == 0) {
            activitygoaljson.subtitle = null;
        } else {
            activitygoaljson.subtitle = str2;
        }
        if ((i & 4) == 0) {
            activitygoaljson.icon = null;
        } else {
            activitygoaljson.icon = str3;
        }
        if ((i & 8) == 0) {
            activitygoaljson.label = null;
        } else {
            activitygoaljson.label = str4;
        }
        // This volatile write follows every field store. Under the Java memory model, those stores
        // therefore happen-before any later read of the same volatile field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return activitygoaljson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ActivityGoalJson activitygoaljson = (ActivityGoalJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        boolean shouldEncode = EncoderChecks.checkArguments(encoder, activitygoaljson);
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // when set, every element is written, default values included
        boolean forceEncode = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // The title is written only when forced or non-empty, so an empty title is left out of the
        // output.
        if (forceEncode || !LayoutHelpers.isEmptyString(activitygoaljson.title)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, activitygoaljson.title);
            // Under forceEncode, subtitle is written here inside the title branch. The next check
            // excludes forceEncode, so subtitle is never written twice, and without forceEncode it
            // is written only when non-null.
            if (forceEncode) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, shouldEncode ? 1 : 0, StringSerializer.INSTANCE, activitygoaljson.subtitle);
            }
        }
        if (!forceEncode && activitygoaljson.subtitle != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, shouldEncode ? 1 : 0, StringSerializer.INSTANCE, activitygoaljson.subtitle);
        }
        // icon and label follow the plain rule: each is written when forced or non-null, so a null
        // value is omitted and decodes back to null.
        if (forceEncode || activitygoaljson.icon != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, activitygoaljson.icon);
        }
        if (forceEncode || activitygoaljson.label != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, activitygoaljson.label);
        }
        // Closes the structure opened above; every path through the method reaches this call.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
