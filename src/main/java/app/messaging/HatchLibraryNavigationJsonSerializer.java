/*
 * Converts HatchLibraryNavigationJson to and from a one-element structure that holds its items
 * list at index 0. The list serializer is read lazily from
 * HatchLibraryNavigationJson.serializerArgs, which childSerializers, deserialize and serialize all
 * consult. The descriptor's single element and that array's first slot must therefore stay in
 * step. A missing items element is resolved through HatchChatUtils rather than an inline default.
 */
package app.messaging;

import com.meta.hatch.ui.library.data.HatchLibraryNavigationJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLibraryNavigationJsonSerializer implements GeneratedSerializer {
    public static final HatchLibraryNavigationJsonSerializer INSTANCE = new HatchLibraryNavigationJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public HatchLibraryNavigationJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // childSerializers is built from serializerArgs by HatchBridge rather than listed inline,
        // so its content follows that array.
        return HatchBridge.createSlots1FromArray(HatchLibraryNavigationJson.serializerArgs);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        List list = null;
        Lazy[] serializers = HatchLibraryNavigationJson.serializerArgs;
        // one bit per element that was present in the input
        int presentFields = 0;
        while (true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            // Index 0 is the only valid element; any other index makes decoding throw the
            // exception from LayoutHelpers.newSized.
            if (index != 0) {
                throw LayoutHelpers.newSized(index);
            }
            // The list read so far is passed back, so a repeated items key hands the earlier list
            // to the helper.
            list = HatchBridge.decodeListSlot(list, serialDescriptor, input, serializers, 0);
            presentFields |= 1;
        }
        input.endStructure(serialDescriptor);
        HatchLibraryNavigationJson hatchLibraryNavigationJson = new HatchLibraryNavigationJson(0);
        // As in the page serializer, items comes from HatchChatUtils.emptyListIfEven given the
        // decoded list and the presence mask.
        hatchLibraryNavigationJson.items = HatchChatUtils.emptyListIfEven(list, presentFields);
        // store fence before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchLibraryNavigationJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchLibraryNavigationJson hatchLibraryNavigationJson = (HatchLibraryNavigationJson) obj;
        // The encoder and the value are checked before the structure is opened. No second-element
        // index is computed from the check, since there is only one element.
        EncoderChecks.checkArguments(encoder, hatchLibraryNavigationJson);
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = HatchLibraryNavigationJson.serializerArgs;
        // items is written when the shouldEncodeElementDefault flag is set or UiHelpers2.isDefaultValue reports a
        // non-default list. Otherwise the structure is closed with no elements.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !UiHelpers2.isDefaultValue(hatchLibraryNavigationJson.items)) {
            SerializationStrategy itemsSerializer = MessagingHelpers2.valueAt(serializers, 0);
            output.encodeSerializableElement(descriptor, 0, itemsSerializer, hatchLibraryNavigationJson.items);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchLibraryNavigationJsonSerializer(int unused) {
    }

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.data.HatchLibraryNavigationJson", INSTANCE, 1);
        // The true argument marks items as optional in the descriptor, which fits deserialize
        // accepting input without it.
        pluginDescriptor.addElement("items", true);
        descriptor = pluginDescriptor;
    }
}
