/*
 * Converts ExtractionConfig objects to and from a kotlinx.serialization structure with three
 * elements, version, common and events, each registered with a default. The static block builds
 * the shared INSTANCE and DESCRIPTOR. deserialize and serialize both address the elements by index
 * 0, 1 and 2, so these indices must match the order of the addElementWithDefault calls and of
 * childSerializers(). Decoding records in a bit mask which elements arrived and fills the rest
 * with defaults. Encoding leaves out common and events when they equal those same defaults, unless
 * shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.facebook.browser.common.analytics.extraction.CommonConfig;
import com.facebook.browser.common.analytics.extraction.ExtractionConfig;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ExtractionConfigSerializer implements GeneratedSerializer {

    public static final ExtractionConfigSerializer INSTANCE;

    public static final SerialDescriptor DESCRIPTOR;

    static {
        ExtractionConfigSerializer extractionConfigSerializer = new ExtractionConfigSerializer(0);
        INSTANCE = extractionConfigSerializer;
        // The last argument, 3, is the element count. The three names added below become indices
        // 0, 1 and 2 in call order.
        KeyWriter pluginGeneratedDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.common.analytics.extraction.ExtractionConfig", extractionConfigSerializer, 3);
        pluginGeneratedDescriptor.addElementWithDefault("version");
        pluginGeneratedDescriptor.addElementWithDefault("common");
        pluginGeneratedDescriptor.addElementWithDefault("events");
        DESCRIPTOR = pluginGeneratedDescriptor;
    }

    public ExtractionConfigSerializer() {
    }

    public ExtractionConfigSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        LazyValue4[] childSerializers = ExtractionConfig.childSerializers;
        CommonConfig commonConfig = null;
        Map map = null;
        // i2 holds the decoded version, and i is a bit mask of the elements seen: 1 for version, 2
        // for common, 4 for events.
        int i2 = 0;
        int i = 0;
        boolean z = true;
        while (z) {
            // Elements may arrive in any order and any of them may be absent. The loop ends when
            // the decoder returns -1, and any index outside 0 to 2 throws.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                i2 = input.decodeIntElement(descriptor, 0);
                i |= 1;
            } else if (index == 1) {
                commonConfig = (CommonConfig) input.decodeSerializableElement(descriptor, 1, CommonConfigSerializer.INSTANCE, commonConfig);
                i |= 2;
            } else if (index != 2) {
                throw LayoutHelpers.newSized(index);
            } else {
                map = (Map) StateUtils.decodeNullableList(map, descriptor, input, childSerializers, 2);
                i |= 4;
            }
        }
        input.endStructure(descriptor);
        ExtractionConfig extractionConfig = new ExtractionConfig(0);
        // Missing elements take defaults. For example, if only events was read, i is 4, so version
        // becomes 1, commonConfig becomes a CommonConfig over an empty map, and options is the
        // decoded map.
        extractionConfig.version = (i & 1) == 0 ? 1 : i2;
        if ((i & 2) == 0) {
            LazyValue4[] childSerializers2 = CommonConfig.childSerializers;
            extractionConfig.commonConfig = new CommonConfig(MapFactory2.createEmpty());
        } else {
            extractionConfig.commonConfig = commonConfig;
        }
        if ((i & 4) == 0) {
            extractionConfig.options = MapFactory2.createEmpty();
        } else {
            extractionConfig.options = map;
        }
        // volatile write acts as a store fence for the fields set above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return extractionConfig;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ExtractionConfig extractionConfig = (ExtractionConfig) obj;
        int i = EncoderChecks.checkArguments(encoder, extractionConfig) ? 1 : 0;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue4[] childSerializers = ExtractionConfig.childSerializers;
        boolean z = output.shouldEncodeElementDefault(descriptor, 0);
        if (z || extractionConfig.version != i) {
            output.encodeIntElement(descriptor, 0, extractionConfig.version);
        }
        if (z) {
            output.encodeSerializableElement(descriptor, i, CommonConfigSerializer.INSTANCE, extractionConfig.commonConfig);
        } else {
            CommonConfig commonConfig = extractionConfig.commonConfig;
            LazyValue4[] childSerializers2 = CommonConfig.childSerializers;
            // A commonConfig equal to a fresh CommonConfig over an empty map matches the default
            // that deserialize builds, so it is left out.
            if (!Preconditions2.areEqual(commonConfig, new CommonConfig(MapFactory2.createEmpty()))) {
                output.encodeSerializableElement(descriptor, i, CommonConfigSerializer.INSTANCE, extractionConfig.commonConfig);
            }
        }
        // options is likewise omitted when it equals an empty map, which is the value deserialize
        // substitutes when events is absent. Otherwise it is written as element 2 with the child
        // serializer at that index.
        if (z || !Preconditions2.areEqual(extractionConfig.options, MapFactory2.createEmpty())) {
            output.encodeSerializableElement(descriptor, 2, MessagingHelpers2.valueAt(childSerializers, 2), extractionConfig.options);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        LazyValue4[] childSerializers = ExtractionConfig.childSerializers;
        // The order follows the descriptor: IntSerializer for version, CommonConfigSerializer for
        // common, and entry 2 of ExtractionConfig.childSerializers for events.
        return new KSerializer[]{IntSerializer.INSTANCE, CommonConfigSerializer.INSTANCE, StateUtils.childSerializerAt(childSerializers, 2)};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
