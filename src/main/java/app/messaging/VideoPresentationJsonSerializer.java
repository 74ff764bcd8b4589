/*
 * Converts VideoPresentationJson values to and from a structure with two optional elements:
 * "videos" at index 0 and "layout" at index 1. The static block builds one shared INSTANCE and the
 * descriptor that every method hands to the encoder or decoder. The descriptor's element order
 * must therefore match the index numbers used in deserialize and serialize. Decoding accepts the
 * elements in any order and fills in defaults afterwards. Encoding skips values that equal their
 * default unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.model.VideoPresentationJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class VideoPresentationJsonSerializer implements GeneratedSerializer {

    public static final VideoPresentationJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public VideoPresentationJsonSerializer() {
    }

    static {
        VideoPresentationJsonSerializer videoPresentationJsonSerializer = new VideoPresentationJsonSerializer(0);
        INSTANCE = videoPresentationJsonSerializer;
        // The count of 2 must equal the number of elements added below. The order of the add calls
        // gives "videos" index 0 and "layout" index 1.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.model.VideoPresentationJson", videoPresentationJsonSerializer, 2);
        pluginGeneratedSerialDescriptor.addOptionalElement("videos");
        pluginGeneratedSerialDescriptor.addOptionalElement("layout");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchBridge.createSlots2Shared(VideoPresentationJson.childSerializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        List list;
        String str;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue4[] serializers = VideoPresentationJson.childSerializers;
        List videos = null;
        boolean decoding = true;
        // Bit mask of the elements actually read: bit 1 for videos and bit 2 for layout. For
        // example, input with only "layout" leaves seen at 2.
        int seen = 0;
        String layout = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal, and the loop ends with whatever was
            // collected.
            if (index == -1) {
                list = videos;
                str = layout;
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    // An index outside 0 and 1 is not in the descriptor, so decoding fails instead
                    // of ignoring the element.
                    throw LayoutHelpers.newSized(index);
                }
                String decodedLayout = ComposeHelpers.readStringFromSerial(layout, serialDescriptor, compositeDecoder, 1);
                seen |= 2;
                list = videos;
                str = decodedLayout;
            } else {
                videos = HatchBridge.decodeListSlot(videos, serialDescriptor, compositeDecoder, serializers, 0);
                seen |= 1;
                list = videos;
                str = layout;
            }
            layout = str;
            videos = list;
        }
        compositeDecoder.endStructure(serialDescriptor);
        VideoPresentationJson videoPresentationJson = new VideoPresentationJson(0);
        // The helper receives the seen mask along with the list. Layout below uses the mask
        // directly and stays null when bit 2 is unset.
        videoPresentationJson.widgets = HatchChatUtils.emptyListIfEven(videos, seen);
        if ((seen & 2) == 0) {
            videoPresentationJson.title = null;
        } else {
            videoPresentationJson.title = layout;
        }
        // Writes a volatile field after every field of the new object is set. Under the Java
        // memory model this orders those stores before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return videoPresentationJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VideoPresentationJson value = (VideoPresentationJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue4[] serializers = VideoPresentationJson.childSerializers;
        // When the encoder wants defaults, both elements are written and the early return below
        // closes the structure. Otherwise each element is written only if it differs from its
        // default.
        boolean encodeAll = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeAll || !UiHelpers2.isDefaultValue(value.widgets)) {
            KSerializer videosSerializer = MessagingHelpers2.valueAt(serializers, 0);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, videosSerializer, value.widgets);
            if (encodeAll) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, stringSerializer, value.title);
                compositeEncoder.endStructure(serialDescriptor);
                return;
            }
        }
        // A null layout counts as the default and is left out of the output.
        if (value.title != null) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, stringSerializer2, value.title);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    public VideoPresentationJsonSerializer(int i) {
    }
}
