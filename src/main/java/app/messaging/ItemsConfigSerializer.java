/*
 * Converts ItemsConfig objects to and from a structure with three element indices: a nullable
 * string, a nullable list and a map. Every element is optional. Deserialize substitutes null for a
 * missing string or list and a new empty map for a missing map. Serialize leaves out any element
 * equal to that default unless the output asks for defaults. The list and map serializers come
 * from the lazy ItemsConfig.childSerializers array, indexed by element number in all three
 * methods.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.browser.common.analytics.extraction.ItemsConfig;

import java.util.List;
import java.util.Map;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ItemsConfigSerializer implements GeneratedSerializer {
    public static final ItemsConfigSerializer INSTANCE = new ItemsConfigSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = SerialDescriptorFactory.createDescriptor(
                "com.facebook.browser.common.analytics.extraction.ItemsConfig", INSTANCE, 3);
        builder.addOptionalElement("paths");
        builder.addOptionalElement("fields");
        descriptor = builder;
    }

    public ItemsConfigSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ItemsConfig.childSerializers;
        // Element 0 uses the serializer from SpecFactory.createDefaultSpec(), element 1 uses a
        // nullable list serializer built from the lazy array's entry 1, and the lazy array itself
        // is handed to the helper with them.
        return SerializerArrays.serializerArray(SpecFactory.createDefaultSpec(),
                ComposeHelpers.nullableListSerializer(serializers, 1), serializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderArg(decoder, 0);
        SerialDescriptor descriptor = ItemsConfigSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = ItemsConfig.childSerializers;
        // itemType, list and map collect elements 0, 1 and 2. Each helper gets the current value
        // along with the index.
        String itemType = null;
        List list = null;
        Map map = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 signals that all elements have been read
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw SerialDescriptorFactory.unknownFieldException(index);
                    }
                    map = (Map) StateUtils.decodeField(map, descriptor, input, serializers, 2);
                    seen |= 4;
                    continue;
                }
                list = (List) StateUtils.decodeNullableList(list, descriptor, input, serializers, 1);
                seen |= 2;
                continue;
            }
            itemType = Arrow_OpticsKt.readStringFromSerial(itemType, descriptor, input, 0);
            seen |= 1;
        }
        input.endStructure(descriptor);
        ItemsConfig config = new ItemsConfig(0);
        // Absent elements get their defaults. For input holding only element 1, seen is 2, so
        // itemType is null, items is the decoded list and extras is a fresh empty map.
        if ((seen & 1) == 0) {
            config.itemType = null;
        } else {
            config.itemType = itemType;
        }
        if ((seen & 2) == 0) {
            config.items = null;
        } else {
            config.items = list;
        }
        if ((seen & 4) == 0) {
            config.extras = MapFactory.newEmptyMap();
        } else {
            config.extras = map;
        }
        return config;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        ItemsConfig config = (ItemsConfig) object;
        // index used for the second element
        int secondIndex = BooleanUtils2.isSelfSerializable(encoder, config) ? 1 : 0;
        SerialDescriptor descriptor = ItemsConfigSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = ItemsConfig.childSerializers;
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
        // itemType and items are skipped when null, which is the same value deserialize assigns to
        // an absent element, so omitting them loses nothing on a round trip.
        if (encodeDefaults || config.itemType != null) {
            StringSerializer string = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 0, string, config.itemType);
        }
        if (encodeDefaults || config.items != null) {
            SerializationStrategy strategy = StateUtils.serializerAt(serializers, secondIndex);
            output.encodeNullableSerializableElement(descriptor, secondIndex, strategy, config.items);
        }
        // extras is compared by equality with a new empty map, so any empty map is omitted, not
        // just one particular instance, and deserialize rebuilds it as an empty map.
        if (encodeDefaults || !Preconditions2.areEqual(config.extras, MapFactory.newEmptyMap())) {
            SerializationStrategy strategy = StateUtils.serializerAt(serializers, 2);
            output.encodeSerializableElement(descriptor, 2, strategy, config.extras);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ItemsConfigSerializer(int i) {}
}
