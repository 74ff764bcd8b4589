/*
 * Converts ComputerContextJson to and from a two-element structure. Index 0 is a task list whose
 * serializer comes from the lazy ComputerContextJson.childDescriptors array, and index 1 is a
 * nested DesktopImageJson handled by DesktopImageJsonSerializer.INSTANCE. deserialize collects the
 * two elements into a mask and builds the object. Unless forced, serialize writes tasks only when
 * they are not at their default and writes the image only when it is non-null.
 * ComputerEventJsonSerializer uses this class's INSTANCE for its nested context element.
 */
package app.messaging;

import com.meta.hatch.ui.status.browser.data.ComputerContextJson;
import com.meta.hatch.ui.status.browser.data.DesktopImageJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ComputerContextJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ComputerContextJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ComputerContextJsonSerializer computercontextjsonserializer = new ComputerContextJsonSerializer(0);
        INSTANCE = computercontextjsonserializer;
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.browser.data.ComputerContextJson", computercontextjsonserializer, 2);
        pluginGeneratedSerialDescriptor.addOptionalElement("tasks");
        pluginGeneratedSerialDescriptor.addOptionalElement("default_desktop_image");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public ComputerContextJsonSerializer() {
    }

    public ComputerContextJsonSerializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Pairs the nested image serializer with the first entry of the lazy array, which is the
        // entry deserialize and serialize also use for tasks.
        return HatchChatUtils.pairWithSerializer(DesktopImageJsonSerializer.INSTANCE, HatchMessageHelpers.getFirstValue(ComputerContextJson.childDescriptors));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        Preconditions2.checkDecoderArg(decoder, 0);
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue4[] lazyArr = ComputerContextJson.childDescriptors;
        List list = null;
        DesktopImageJson desktopImageJson = null;
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                list = HatchBridge.decodeListSlot(list, descriptor2, beginStructure, lazyArr, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The image decoded so far is passed back in along with the nested serializer, so
                // a repeated index 1 goes through the same call with the earlier value.
                desktopImageJson = (DesktopImageJson) beginStructure.decodeNullableSerializableElement(descriptor2, 1, DesktopImageJsonSerializer.INSTANCE, desktopImageJson);
                i |= 2;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        ComputerContextJson computercontextjson = new ComputerContextJson(0);
        // Unlike the image, tasks are not simply set to null when absent.
        // HatchChatUtils.emptyListIfEven takes the decoded list and the whole mask to produce the
        // value.
        computercontextjson.tasks = HatchChatUtils.emptyListIfEven(list, i);
        // Mask 2, from an input with only the image, leaves tasks to that helper and assigns the
        // decoded image.
        if ((i & 2) == 0) {
            computercontextjson.image = null;
        } else {
            computercontextjson.image = desktopImageJson;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return computercontextjson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ComputerContextJson computercontextjson = (ComputerContextJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        boolean shouldEncode = EncoderChecks.checkArguments(encoder, computercontextjson);
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazyArr = ComputerContextJson.childDescriptors;
        // when set, every element is written, default values included
        boolean forceEncode = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // tasks are written when forced or when UiHelpers2.isDefaultValue reports a non-default
        // list. They go through AgP rather than the AgO used for the image.
        if (forceEncode || !UiHelpers2.isDefaultValue(computercontextjson.tasks)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 0, MessagingHelpers2.valueAt(lazyArr, 0), computercontextjson.tasks);
            // In forced mode, the image is written here and the method closes the structure and
            // returns early. This keeps the non-null check below from writing the image a second
            // time.
            if (forceEncode) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, shouldEncode ? 1 : 0, DesktopImageJsonSerializer.INSTANCE, computercontextjson.image);
                beginStructure.endStructure(serialDescriptor);
                return;
            }
        }
        // Without forceEncode, a null image is omitted, matching the null that deserialize assigns
        // when bit 2 is clear.
        if (computercontextjson.image != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, shouldEncode ? 1 : 0, DesktopImageJsonSerializer.INSTANCE, computercontextjson.image);
        }
        // Closes the structure on the non-forced path.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
