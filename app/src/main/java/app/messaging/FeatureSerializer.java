/*
 * Converts a FeatureEntry (an Odin feature named at a version) to and from a structure of one
 * string and one int ("name" and "version"), both required. Deserialize records each decoded index
 * in a bit mask and rejects input that lacks either element before creating the entry. Serialize
 * always writes both elements.
 */
package app.messaging;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FeatureSerializer implements GeneratedSerializer<FeatureEntry> {
    public static final FeatureSerializer INSTANCE = new FeatureSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = SerialDescriptorFactory.createDescriptor("com.facebook.odin.model.Feature", INSTANCE, 2);
        builder.addElement("name");
        builder.addElement("version");
        descriptor = builder;
    }

    public FeatureSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the addElement calls: index 0 is the name, index 1 the version.
        return new KSerializer[] {StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public FeatureEntry deserialize(Decoder decoder) {
        Preconditions2.checkDecoderArg(decoder, 0);
        SerialDescriptor descriptor = FeatureSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String name = null;
        int version = 0;
        // bit n is set once element n has been read
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 signals that all elements have been read
            if (index == -1) {
                break;
            }
            if (index == 0) {
                name = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                version = input.decodeIntElement(descriptor, 1);
                seen |= 2;
            } else {
                throw SerialDescriptorFactory.unknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        if (3 != (seen & 3)) {
            MissingFieldHelper.throwMissingFields(descriptor, seen, 3);
            throw ExceptionFactory.createAndThrow();
        }
        FeatureEntry feature = new FeatureEntry();
        feature.name = name;
        feature.version = version;
        return feature;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, FeatureEntry feature) {
        SerialDescriptor descriptor = FeatureSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, feature.name);
        output.encodeIntElement(descriptor, 1, feature.version);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public FeatureSerializer(int i) {}
}
