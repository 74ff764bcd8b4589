/*
 * Converts MediaRefJson to and from a two-element structure. Index 0 is a nullable string, named
 * altText in the descriptor but stored in the type field. Index 1 is a list named variants, whose
 * serializer is slot 1 of MediaRefJson.childSerializers. deserialize tracks both indices in a bit
 * mask and defaults a missing string to null and a missing list to EmptyList.INSTANCE. serialize
 * skips each field while it holds that default, unless shouldEncodeElementDefault on the composite encoder returns
 * true.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.MediaRefJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class MediaRefJsonSerializer implements GeneratedSerializer {
    public static final MediaRefJsonSerializer INSTANCE = new MediaRefJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public MediaRefJsonSerializer() {
    }

    static {
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.MediaRefJson", INSTANCE, 2);
        // The registration order puts altText at index 0 and variants at index 1.
        keyWriter.addOptionalElement("altText");
        keyWriter.addOptionalElement("variants");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazySerializers = MediaRefJson.childSerializers;
        // The serializers are given in index order: first the one from
        // UiHelpers2.createDefaultSpec, then the list serializer built from the lazy array.
        return HatchBridge.createSlots2FromArray(UiHelpers2.createDefaultSerializer(), lazySerializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = MediaRefJson.childSerializers;
        String str = null;
        List list = null;
        // Bit 0 marks index 0 as read and bit 1 marks index 1.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // An index other than 0 or 1 lies outside this descriptor.
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                list = HatchBridge.decodeListSlot(list, serialDescriptor, beginStructure, lazySerializers, 1);
                i |= 2;
            } else {
                str = ComposeHelpers.readStringFromSerial(str, serialDescriptor, beginStructure, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        MediaRefJson mediaRefJson = new MediaRefJson(0);
        // For example, input with only an empty variants array gives i = 2, so type is null and
        // variants is the decoded empty list.
        mediaRefJson.type = (i & 1) == 0 ? null : str;
        mediaRefJson.variants = (i & 2) == 0 ? EmptyList.INSTANCE : list;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mediaRefJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MediaRefJson mediaRefJson = (MediaRefJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, mediaRefJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = MediaRefJson.childSerializers;
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // Null is the decode default, so a null type is omitted unless shouldEncodeElementDefault is true.
        if (shouldEncodeElementDefault || mediaRefJson.type != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, mediaRefJson.type);
        }
        // UiHelpers2.isDefaultValue decides whether variants equals its default and may be left
        // out.
        if (shouldEncodeElementDefault || !UiHelpers2.isDefaultValue(mediaRefJson.variants)) {
            beginStructure.encodeSerializableElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, MessagingHelpers2.valueAt(lazySerializers, shouldEncodeDefaults ? 1 : 0), mediaRefJson.variants);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so there are no serializers to supply for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public MediaRefJsonSerializer(int i) {
    }
}
