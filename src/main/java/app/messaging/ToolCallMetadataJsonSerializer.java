/*
 * Converts ToolCallMetadataJson, made of a file type string and two lists, to and from
 * kotlinx.serialization. All three elements are optional: decoding fills an absent file_type with
 * null and absent lists with EmptyList. Encoding skips values equal to those defaults unless
 * shouldEncode forces them. The list serializers come from the model's lazy table at indexes 1 and
 * 2, which must stay aligned with the descriptor order set in the static block.
 */
package app.messaging;

import com.meta.hatch.model.ToolCallMetadataJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ToolCallMetadataJsonSerializer implements GeneratedSerializer {
    public static final ToolCallMetadataJsonSerializer INSTANCE = new ToolCallMetadataJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Order fixes the indexes: file_type 0, file_paths 1, results 2.
        KeyWriter writer = SerialDescriptorFactory.createDescriptor("com.meta.hatch.model.ToolCallMetadataJson", INSTANCE, 3);
        writer.optionalElement("file_type");
        writer.optionalElement("file_paths");
        writer.optionalElement("results");
        descriptor = writer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazySerializers = ToolCallMetadataJson.childSerializers;
        // createSlots3FromArray receives a spec from UiHelpers2, the lazy entry at index 1 and the
        // whole lazy table; its result must hold three serializers in descriptor order.
        return HatchBridge.createSlots3FromArray(UiHelpers2.createDefaultSerializer(), StateUtils.serializerAt(lazySerializers, 1), lazySerializers);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescr = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescr);
        LazyValue4[] lazySerializers = ToolCallMetadataJson.childSerializers;
        String fileType = null;
        List filePaths = null;
        List results = null;
        // Bits: file_type 1, file_paths 2, results 4.
        int seen1 = 0;

        while (true) {
            int index = input.decodeElementIndex(serialDescr);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    fileType = ComposeHelpers.readStringFromSerial(fileType, serialDescr, input, 0);
                    seen1 |= 1;
                    break;
                case 1:
                    // filePaths and results go through the same list helper, each with its own
                    // index into the lazy table.
                    filePaths = HatchBridge.decodeListSlot(filePaths, serialDescr, input, lazySerializers, 1);
                    seen1 |= 2;
                    break;
                case 2:
                    results = HatchBridge.decodeListSlot(results, serialDescr, input, lazySerializers, 2);
                    seen1 |= 4;
                    break;
                default:
                    throw HatchChatUtils.newSized(index);
            }
        }

        input.endStructure(serialDescr);
        ToolCallMetadataJson json = new ToolCallMetadataJson(0);
        json.fileType = (seen1 & 1) == 0 ? null : fileType;
        // EmptyList defaults mean callers receive non-null lists when these elements are missing
        // from the input.
        if ((seen1 & 2) == 0) {
            json.filePaths = EmptyList.INSTANCE;
        } else {
            json.filePaths = filePaths;
        }

        if ((seen1 & 4) == 0) {
            json.results = EmptyList.INSTANCE;
        } else {
            json.results = results;
        }

        // A volatile write after all field stores, ordering them before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ToolCallMetadataJson json = (ToolCallMetadataJson) value;
        // the result of the check is used below as the element index of filePaths
        int checkedFlag = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor serialDescr = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescr);
        LazyValue4[] lazySerializers = ToolCallMetadataJson.childSerializers;
        // shouldEncode forces all three elements to be written regardless of their values.
        boolean shouldEncode = output.shouldEncodeElementDefault(serialDescr, 0);
        // fileType is omitted when null, which matches the decode default.
        if (shouldEncode || json.fileType != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescr, 0, stringSerializer, json.fileType);
        }

        // A list that isDefaultValue accepts is left out unless forced, and deserialize then
        // restores EmptyList.
        if (shouldEncode || !UiHelpers2.isDefaultValue(json.filePaths)) {
            SerializationStrategy strategy = MessagingHelpers2.valueAt(lazySerializers, checkedFlag);
            output.encodeSerializableElement(serialDescr, checkedFlag, strategy, json.filePaths);
        }

        if (shouldEncode || !UiHelpers2.isDefaultValue(json.results)) {
            SerializationStrategy strategy = MessagingHelpers2.valueAt(lazySerializers, 2);
            output.encodeSerializableElement(serialDescr, 2, strategy, json.results);
        }

        output.endStructure(serialDescr);
    }

    public ToolCallMetadataJsonSerializer() {
    }

    public ToolCallMetadataJsonSerializer(int ignored) {
    }
}
