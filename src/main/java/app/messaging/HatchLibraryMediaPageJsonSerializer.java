/*
 * Converts HatchLibraryMediaPageJson to and from a two-element structure: a list at index 0
 * (entries) and a boolean at index 1 (has_more). The list's serializer is not fixed here. It is
 * taken from the lazily held array HatchLibraryMediaPageJson.serializerArgs, which
 * childSerializers, deserialize and serialize all read at position 0. Reading records present
 * elements in a bit mask and defaults the missing ones. Writing skips default values unless the
 * shouldEncodeElementDefault flag is set.
 */
package app.messaging;

import com.meta.hatch.ui.library.data.HatchLibraryMediaPageJson;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLibraryMediaPageJsonSerializer implements GeneratedSerializer {
    /**
     * Shared instance; it is created before the static block uses it to build the descriptor.
     */
    public static final HatchLibraryMediaPageJsonSerializer INSTANCE = new HatchLibraryMediaPageJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public HatchLibraryMediaPageJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 takes its serializer from the first lazy entry of serializerArgs and index 1 is
        // a plain boolean. This order must match the descriptor names and the indices used below.
        return new KSerializer[]{HatchMessageHelpers.getFirstValue(HatchLibraryMediaPageJson.serializerArgs), BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The same lazy array that childSerializers and serialize consult, so all three use one
        // list serializer.
        Lazy[] serializers = HatchLibraryMediaPageJson.serializerArgs;
        List list = null;
        boolean hasMore = false;
        // one bit per element that was present in the input
        int presentFields = 0;
        while (true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // The list read so far is passed back in, so if entries appears more than once the
                // helper receives the earlier value.
                list = HatchBridge.decodeListSlot(list, serialDescriptor, input, serializers, 0);
                presentFields |= 1;
            } else {
                if (index != 1) {
                    // Only indices 0 and 1 are known; any other index is thrown as the exception
                    // from LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
                }
                hasMore = input.decodeBooleanElement(serialDescriptor, 1);
                presentFields |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        HatchLibraryMediaPageJson hatchLibraryMediaPageJson = new HatchLibraryMediaPageJson(0);
        // entries gets no inline default. The decoded list and the whole presence mask go to
        // HatchChatUtils.emptyListIfEven, whose result is stored.
        hatchLibraryMediaPageJson.items = HatchChatUtils.emptyListIfEven(list, presentFields);
        // A missing has_more means false, so an empty input yields a page with hasMore false.
        if ((presentFields & 2) == 0) {
            hatchLibraryMediaPageJson.hasMore = false;
        } else {
            hatchLibraryMediaPageJson.hasMore = hasMore;
        }
        // store fence before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchLibraryMediaPageJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchLibraryMediaPageJson hatchLibraryMediaPageJson = (HatchLibraryMediaPageJson) obj;
        // used as the index of the second element
        int secondIndex = EncoderChecks.checkArguments(encoder, hatchLibraryMediaPageJson) ? 1 : 0;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = HatchLibraryMediaPageJson.serializerArgs;
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
        // entries is written when the flag is set or UiHelpers2.isDefaultValue reports a
        // non-default list. It uses the serializer from slot 0, the same one deserialize reads
        // with.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(hatchLibraryMediaPageJson.items)) {
            SerializationStrategy entriesSerializer = MessagingHelpers2.valueAt(serializers, 0);
            output.encodeSerializableElement(descriptor, 0, entriesSerializer, hatchLibraryMediaPageJson.items);
            // With the flag set, both elements are written and the method ends early. Otherwise
            // control falls through to the has_more check, whether or not entries was written.
            if (encodeDefaults) {
                output.encodeBooleanElement(descriptor, secondIndex, hatchLibraryMediaPageJson.hasMore);
                output.endStructure(descriptor);
                return;
            }
        }
        // Without the flag, hasMore is written only when true, because false is what deserialize
        // restores for a missing element. For example, a default entries list with hasMore true
        // produces only the has_more element.
        if (hatchLibraryMediaPageJson.hasMore) {
            output.encodeBooleanElement(descriptor, secondIndex, hatchLibraryMediaPageJson.hasMore);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchLibraryMediaPageJsonSerializer(int unused) {
    }

    static {
        // A declared count of 2 with the names added in index order: entries at 0 and has_more at
        // 1.
        PluginGeneratedSerialDescriptor pluginDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.data.HatchLibraryMediaPageJson", INSTANCE, 2);
        pluginDescriptor.addElement("entries", true);
        pluginDescriptor.addElement("has_more", true);
        descriptor = pluginDescriptor;
    }
}
