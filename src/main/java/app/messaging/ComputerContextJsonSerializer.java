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

import X._4DO;
import X._9xX;
import X._9xY;
import X.ccZ;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ComputerContextJsonSerializer implements _4DO {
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
    public final ccZ[] childSerializers() {
        // Pairs the nested image serializer with the first entry of the lazy array, which is the
        // entry deserialize and serialize also use for tasks.
        return HatchChatUtils.pairWithSerializer(DesktopImageJsonSerializer.INSTANCE, HatchMessageHelpers.getFirstValue(ComputerContextJson.childDescriptors));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        Preconditions2.checkDecoderArg(decoder, 0);
        _9xY beginStructure = decoder.AMp(descriptor2);
        LazyValue4[] lazyArr = ComputerContextJson.childDescriptors;
        List list = null;
        DesktopImageJson desktopImageJson = null;
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.AaA(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                list = HatchBridge.decodeListSlot(list, descriptor2, beginStructure, lazyArr, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The image decoded so far is passed back in along with the nested serializer, so
                // a repeated index 1 goes through the same call with the earlier value.
                desktopImageJson = (DesktopImageJson) beginStructure.AaP(desktopImageJson, DesktopImageJsonSerializer.INSTANCE, descriptor2, 1);
                i |= 2;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.Agq(descriptor2);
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
        boolean shouldEncode = RuntimeHelpers.shouldEncodeDefaults(encoder, computercontextjson);
        _9xX beginStructure = encoder.AMq(serialDescriptor);
        LazyValue4[] lazyArr = ComputerContextJson.childDescriptors;
        // when set, every element is written, default values included
        boolean forceEncode = beginStructure.F79();
        // tasks are written when forced or when UiHelpers2.isDefaultValue reports a non-default
        // list. They go through AgP rather than the AgO used for the image.
        if (forceEncode || !UiHelpers2.isDefaultValue(computercontextjson.tasks)) {
            beginStructure.AgP(computercontextjson.tasks, MessagingHelpers2.valueAt(lazyArr, 0), serialDescriptor, 0);
            // In forced mode, the image is written here and the method closes the structure and
            // returns early. This keeps the non-null check below from writing the image a second
            // time.
            if (forceEncode) {
                beginStructure.AgO(computercontextjson.image, DesktopImageJsonSerializer.INSTANCE, serialDescriptor, shouldEncode ? 1 : 0);
                beginStructure.Agq(serialDescriptor);
                return;
            }
        }
        // Without forceEncode, a null image is omitted, matching the null that deserialize assigns
        // when bit 2 is clear.
        if (computercontextjson.image != null) {
            beginStructure.AgO(computercontextjson.image, DesktopImageJsonSerializer.INSTANCE, serialDescriptor, shouldEncode ? 1 : 0);
        }
        // Closes the structure on the non-forced path.
        beginStructure.Agq(serialDescriptor);
    }

    @Override
    public ccZ[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
