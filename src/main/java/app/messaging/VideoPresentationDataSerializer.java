/*
 * Converts VideoPresentationData, a required list of videos plus an optional HatchMediaLayout, to
 * and from kotlinx.serialization. Decoding fails without the videos element and substitutes Column
 * when layout is absent. Encoding always writes videos and writes layout only when it is forced or
 * not Column. Both element serializers are looked up in the model's lazy table by their descriptor
 * index.
 */
package app.messaging;

import com.meta.hatch.model.HatchMediaLayout;
import com.meta.hatch.model.VideoPresentationData;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class VideoPresentationDataSerializer implements GeneratedSerializer {
    public static final VideoPresentationDataSerializer INSTANCE = new VideoPresentationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // videos at index 0 is required and layout at index 1 is optional; these indexes drive the
        // lazy-table lookups and the seen1 bits below.
        KeyWriter writer = SerialDescriptorFactory.createDescriptor("com.meta.hatch.model.VideoPresentationData", INSTANCE, 2);
        writer.element("videos");
        writer.optionalElement("layout");
        descriptor = writer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazySerializers = VideoPresentationData.childSerializers;
        // The first lazy entry and the whole table are handed to the helper, which builds two
        // slots in descriptor order.
        return HatchBridge.createSlots2FromArray(HatchMessageHelpers.getFirstValue(lazySerializers), lazySerializers);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescr = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescr);
        LazyValue4[] lazySerializers = VideoPresentationData.childSerializers;
        HatchMediaLayout layout = null;
        List videos = null;
        // Bit 1 records videos, bit 2 records layout.
        int seen1 = 0;

        while (true) {
            int index = input.decodeElementIndex(serialDescr);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    videos = HatchBridge.decodeListSlot(videos, serialDescr, input, lazySerializers, 0);
                    seen1 |= 1;
                    break;
                case 1:
                    // layout is decoded as an enum through the lazy entry at index 1, with the
                    // previous value passed in.
                    layout = (HatchMediaLayout) StateUtils.decodeField(layout, serialDescr, input, lazySerializers, 1);
                    seen1 |= 2;
                    break;
                default:
                    throw HatchChatUtils.newSized(index);
            }
        }

        input.endStructure(serialDescr);
        // videos is required
        if (1 != (seen1 & 1)) {
            // For example, an input holding only layout leaves seen1 = 2, and 2 & 1 = 0, so
            // decoding fails here.
            MissingFieldHelper.throwMissingFields(serialDescr, seen1, 1);
            throw ExceptionFactory.createAndThrow();
        }

        VideoPresentationData data = new VideoPresentationData();
        data.items = videos;
        // Column is the default for an absent layout, mirroring the comparison in serialize.
        data.layout = (seen1 & 2) == 0 ? HatchMediaLayout.Column : layout;
        // A volatile write after both field stores, ordering them before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VideoPresentationData data = (VideoPresentationData) value;
        // the result of the check is used below as the element index of layout
        int checkedFlag = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
        SerialDescriptor serialDescr = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescr);
        LazyValue4[] lazySerializers = VideoPresentationData.childSerializers;
        SerializationStrategy videosStrategy = MessagingHelpers2.valueAt(lazySerializers, 0);
        // videos is written unconditionally, since deserialize rejects input without it.
        output.encodeSerializableElement(serialDescr, 0, videosStrategy, data.items);
        // The force flag is read inline here; layout is skipped when it equals Column and nothing
        // forces it.
        if (output.shouldEncodeElementDefault(serialDescr, checkedFlag) || data.layout != HatchMediaLayout.Column) {
            SerializationStrategy layoutStrategy = MessagingHelpers2.valueAt(lazySerializers, checkedFlag);
            output.encodeSerializableElement(serialDescr, checkedFlag, layoutStrategy, data.layout);
        }

        output.endStructure(serialDescr);
    }

    public VideoPresentationDataSerializer() {
    }

    /**
     * INSTANCE is created through this overload; the argument is never read.
     */
    public VideoPresentationDataSerializer(int ignored) {
    }
}
