/*
 * Converts EventConfig objects to and from a three-element structure in which every element
 * ("raw_names", "fields", "derived") is optional. Child serializers come from the lazily held
 * EventConfig.childSerializers array, which childSerializers, deserialize and serialize all share,
 * so element index n always uses entry n. Deserialize fills absent elements with defaults instead
 * of failing. Serialize skips elements equal to those defaults unless the output asks for
 * defaults, so a value omitted on write comes back as the same default on read.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.browser.common.analytics.extraction.EventConfig;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class EventConfigSerializer implements GeneratedSerializer {
    public static final EventConfigSerializer INSTANCE = new EventConfigSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = SerialDescriptorFactory.createDescriptor(
                "com.facebook.browser.common.analytics.extraction.EventConfig", INSTANCE, 3);
        builder.addOptionalElement("raw_names");
        builder.addOptionalElement("fields");
        builder.addOptionalElement("derived");
        descriptor = builder;
    }

    public EventConfigSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The result is assembled from the same lazy array that deserialize and serialize index,
        // so all three methods agree on each element's serializer.
        Lazy[] serializers = EventConfig.childSerializers;
        return HatchBridge.createSlots3FromArray(StateUtils.serializerAt(serializers, 0),
                StateUtils.serializerAt(serializers, 1), serializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderArg(decoder, 0);
        SerialDescriptor descriptor = EventConfigSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = EventConfig.childSerializers;
        // These three locals hold the raw_names list and the two maps, and each stays null until
        // its index is decoded. Each decode helper receives the current value along with the
        // element index.
        List list = null;
        Map map = null;
        Map map2 = null;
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
                    map2 = (Map) StateUtils.decodeField(map2, descriptor, input, serializers, 2);
                    seen |= 4;
                    continue;
                }
                map = (Map) StateUtils.decodeField(map, descriptor, input, serializers, 1);
                seen |= 2;
                continue;
            }
            // Element 0 goes through a list-specific helper, while elements 1 and 2 go through
            // StateUtils.decodeField with their own index into the lazy array.
            list = HatchBridge.decodeList(list, descriptor, input, serializers, 0);
            seen |= 1;
        }
        input.endStructure(descriptor);
        EventConfig config = new EventConfig(0);
        // The helper chooses events from the decoded list and the seen mask. The two map fields
        // fall back to a new empty map when their bit is clear. For example, input holding only
        // "derived" gives seen 4, so properties becomes an empty map and mappings gets the decoded
        // map.
        config.events = UiHelpers.emptyListIfEven(list, seen);
        if ((seen & 2) == 0) {
            config.properties = MapFactory.newEmptyMap();
        } else {
            config.properties = map;
        }
        config.mappings = (seen & 4) == 0 ? MapFactory.newEmptyMap() : map2;
        return config;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        EventConfig config = (EventConfig) object;
        // index used for the second element
        int secondIndex = BooleanUtils2.isSelfSerializable(encoder, config) ? 1 : 0;
        SerialDescriptor descriptor = EventConfigSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = EventConfig.childSerializers;
        // When encodeDefaults is true, every element is written. When it is false, an element is
        // written only when it differs from its default.
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
        // This labeled block writes events and properties. With encodeDefaults, both are written
        // and the break skips the later check. Without it, events is written only when it is not
        // the default value, and properties only when it is not equal to an empty map. For
        // example, with encodeDefaults false, default events and properties {}, neither is
        // written; with properties {"k": v}, only properties is written.
        propertiesWritten: {
            SerializationStrategy strategy;
            if (encodeDefaults || !HatchChatUtils.isDefaultValue(config.events)) {
                SerializationStrategy eventsStrategy = StateUtils.serializerAt(serializers, 0);
                output.encodeSerializableElement(descriptor, 0, eventsStrategy, config.events);
                if (encodeDefaults) {
                    strategy = StateUtils.serializerAt(serializers, secondIndex);
                    output.encodeSerializableElement(descriptor, secondIndex, strategy, config.properties);
                    break propertiesWritten;
                }
            }
            if (!Preconditions2.areEqual(config.properties, MapFactory.newEmptyMap())) {
                strategy = StateUtils.serializerAt(serializers, secondIndex);
                output.encodeSerializableElement(descriptor, secondIndex, strategy, config.properties);
            }
        }
        // mappings follows the same rule against an empty map, so an empty mappings map is omitted
        // and read back by deserialize as a fresh empty map.
        if (encodeDefaults || !Preconditions2.areEqual(config.mappings, MapFactory.newEmptyMap())) {
            SerializationStrategy strategy = StateUtils.serializerAt(serializers, 2);
            output.encodeSerializableElement(descriptor, 2, strategy, config.mappings);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public EventConfigSerializer(int i) {}
}
