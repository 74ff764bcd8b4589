/*
 * Converts FieldMapping objects to and from a structure with four optional elements: a nullable
 * string, a nullable list, a string and another nullable string. Deserialize fills every absent
 * element with a fixed default, which is null for the nullable ones and "STRING" for the type.
 * Serialize omits any element still equal to that default unless the output asks for defaults.
 * Keeping the defaults identical on both sides is what lets an omitted element round-trip to the
 * same value. The list serializer comes from the lazy FieldMapping.childSerializers array at index
 * 1.
 */
package app.messaging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.browser.common.analytics.extraction.FieldMapping;

import java.util.List;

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
public final class FieldMappingSerializer implements GeneratedSerializer {
    public static final FieldMappingSerializer INSTANCE = new FieldMappingSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = SerialDescriptorFactory.createDescriptor(
                "com.facebook.browser.common.analytics.extraction.FieldMapping", INSTANCE, 4);
        builder.addOptionalElement("paths");
        builder.addOptionalElement("type");
        builder.addOptionalElement("default");
        descriptor = builder;
    }

    public FieldMappingSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions match element indices: 0 is a nullable string, 1 is a nullable list
        // whose serializer comes from the lazy array, 2 is a plain string and 3 is a nullable
        // string.
        KSerializer[] result = new KSerializer[4];
        Lazy[] serializers = FieldMapping.childSerializers;
        StringSerializer string = StringSerializer.INSTANCE;
        result[0] = BuiltinSerializersKt.getNullable(string);
        result[1] = StateUtils.nullableElementAt(serializers, 1);
        result[2] = string;
        result[3] = BuiltinSerializersKt.getNullable(string);
        return result;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderArg(decoder, 0);
        SerialDescriptor descriptor = FieldMappingSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = FieldMapping.childSerializers;
        String source = null;
        List list = null;
        String type = null;
        String defaultValue = null;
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
                        if (index != 3) {
                            throw SerialDescriptorFactory.unknownFieldException(index);
                        }
                        // Elements 0 and 3 go through the nullable-string reader, which is handed
                        // the value read so far.
                        defaultValue = Arrow_OpticsKt.readStringFromSerial(defaultValue, descriptor, input, 3);
                        seen |= 8;
                        continue;
                    }
                    // The type element is read as a plain string, unlike elements 0 and 3.
                    type = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue;
                }
                list = (List) StateUtils.decodeNullableList(list, descriptor, input, serializers, 1);
                seen |= 2;
                continue;
            }
            source = Arrow_OpticsKt.readStringFromSerial(source, descriptor, input, 0);
            seen |= 1;
        }
        input.endStructure(descriptor);
        FieldMapping mapping = new FieldMapping(0);
        // Each field takes its decoded value only when its bit is set and otherwise takes its
        // default. For example, input holding only element 2 gives seen 4, so sourceField,
        // transforms and defaultValue are null and type is the decoded string.
        if ((seen & 1) == 0) {
            mapping.sourceField = null;
        } else {
            mapping.sourceField = source;
        }
        if ((seen & 2) == 0) {
            mapping.transforms = null;
        } else {
            mapping.transforms = list;
        }
        if ((seen & 4) == 0) {
            // This "STRING" literal must match the one serialize compares against, or an omitted
            // type would read back differently.
            mapping.type = "STRING";
        } else {
            mapping.type = type;
        }
        if ((seen & 8) == 0) {
            mapping.defaultValue = null;
        } else {
            mapping.defaultValue = defaultValue;
        }
        return mapping;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        FieldMapping mapping = (FieldMapping) object;
        // index used for the second element
        int secondIndex = BooleanUtils2.isSelfSerializable(encoder, mapping) ? 1 : 0;
        SerialDescriptor descriptor = FieldMappingSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = FieldMapping.childSerializers;
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
        // sourceField, transforms and defaultValue are skipped when null. Deserialize restores an
        // absent element of these as null, so nothing is lost.
        if (encodeDefaults || mapping.sourceField != null) {
            StringSerializer string = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 0, string, mapping.sourceField);
        }
        if (encodeDefaults || mapping.transforms != null) {
            SerializationStrategy strategy = StateUtils.serializerAt(serializers, secondIndex);
            output.encodeNullableSerializableElement(descriptor, secondIndex, strategy, mapping.transforms);
        }
        // type is written only when it differs from "STRING". A mapping with type "INT" writes
        // element 2, while "STRING" writes nothing and is restored by the default on read.
        if (encodeDefaults || !"STRING".equals(mapping.type)) {
            output.encodeStringElement(descriptor, 2, mapping.type);
        }
        if (encodeDefaults || mapping.defaultValue != null) {
            StringSerializer string = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 3, string, mapping.defaultValue);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public FieldMappingSerializer(int i) {}
}
