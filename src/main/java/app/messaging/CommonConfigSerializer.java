/*
 * Serializer for CommonConfig with two elements: "fields" at index 0 holds the attributes map, and
 * "items" at index 1 holds an ItemsConfig. The map's serializer comes from the lazy
 * CommonConfig.childSerializers array, while items uses ItemsConfigSerializer directly. Decoding
 * marks each element it reads in a bitmask and falls back to an empty map and null for the rest.
 * Encoding omits elements equal to those defaults unless the encoder asks for every element, so an
 * omitted element decodes back to the same value.
 */
package app.messaging;

import com.facebook.browser.common.analytics.extraction.CommonConfig;
import com.facebook.browser.common.analytics.extraction.ItemsConfig;

import java.util.Map;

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

@kotlin.Deprecated(level=DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class CommonConfigSerializer implements GeneratedSerializer {
    public static final CommonConfigSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        INSTANCE = new CommonConfigSerializer(0);
        // Names are registered in index order, which deserialize relies on to map index 0 to
        // attributes and 1 to itemsConfig.
        PluginGeneratedSerialDescriptor keyWriter = LayoutHelpers.newNamedEntry("com.facebook.browser.common.analytics.extraction.CommonConfig", INSTANCE, 2);
        keyWriter.addElement("fields", true);
        keyWriter.addElement("items", true);
        descriptor = keyWriter;
    }

    public CommonConfigSerializer() {
    }

    public CommonConfigSerializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The second serializer comes from CommonConfig.childSerializers through getFirstValue,
        // the same lazy array used for element 0 in deserialize and serialize.
        KSerializer serializer = HatchMessageHelpers.getFirstValue(CommonConfig.childSerializers);
        return SerializerArrays.ofTwo(ItemsConfigSerializer.INSTANCE, serializer);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = CommonConfig.childSerializers;
        Map attributes = null;
        ItemsConfig itemsConfig = null;
        int n = 0;
        while (true) {
            // -1 ends the loop, and any index other than 0 or 1 throws.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                itemsConfig = (ItemsConfig) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ItemsConfigSerializer.INSTANCE, itemsConfig);
                // n gets bit 1 when fields was read and bit 2 when items was read.
                n |= 2;
                continue;
            }
            attributes = (Map) StateUtils.decodeField(attributes, serialDescriptor, compositeDecoder, serializers, 0);
            n |= 1;
        }
        compositeDecoder.endStructure(serialDescriptor);
        CommonConfig config = new CommonConfig(0);
        // Example: {"items":{...}} sets only bit 2, so attributes becomes the empty map and
        // itemsConfig is decoded; {} yields an empty map and null.
        config.attributes = (n & 1) == 0 ? MapFactory2.emptyMap() : attributes;
        if ((n & 2) == 0) {
            config.itemsConfig = null;
        } else {
            config.itemsConfig = itemsConfig;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        CommonConfig config = (CommonConfig) object;
        int n = EncoderChecks.checkArguments(encoder, config) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = CommonConfig.childSerializers;
        boolean encodeAll = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        ItemsConfigSerializer itemsSerializer;
        // A map equal to MapFactory2.emptyMap() under Preconditions2.areEqual is omitted unless
        // encodeAll is set, because decoding restores it anyway.
        if (encodeAll || !Preconditions2.areEqual(config.attributes, MapFactory2.emptyMap())) {
            SerializationStrategy attributesSerializer = MessagingHelpers2.valueAt(serializers, 0);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, attributesSerializer, config.attributes);
            // Under encodeAll, items is written here and the method returns early, so the null
            // check below cannot write it a second time.
            if (encodeAll) {
                itemsSerializer = ItemsConfigSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, n, itemsSerializer, config.itemsConfig);
                compositeEncoder.endStructure(serialDescriptor);
                return;
            }
        }
        // Without encodeAll, a null itemsConfig is left out, and decoding sets it back to null.
        if (config.itemsConfig != null) {
            itemsSerializer = ItemsConfigSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, n, itemsSerializer, config.itemsConfig);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // CommonConfig has no type parameters, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
