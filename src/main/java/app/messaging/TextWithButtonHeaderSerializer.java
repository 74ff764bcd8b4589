/*
 * Converts TextWithButtonHeader objects to and from kotlinx.serialization encoders and decoders
 * using three elements: two required strings and a nullable icon read through the class's lazy
 * serializers. Decoding records elements in a bitmask, throws if either string is absent, and
 * leaves the icon null when it was not present. Encoding always writes both strings and writes the
 * icon only when it is non-null or output.shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.model.TextWithButtonHeader;
import com.meta.hatch.model.TextWithButtonHeaderIcon;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly"
)
public final class TextWithButtonHeaderSerializer implements GeneratedSerializer {
   public static final TextWithButtonHeaderSerializer INSTANCE = new TextWithButtonHeaderSerializer(0);
   public static final SerialDescriptor descriptor;

    static {
        // Built with three elements via SerializerFactory.createHeader. Indices follow insertion
        // order, and the cases in deserialize depend on that order.
        KeyWriter generated = SerialDescriptorFactory.createDescriptor("com.meta.hatch.model.TextWithButtonHeader", INSTANCE, 3);
        generated.addElement("subtitle");
        generated.addOptionalElement("icon");
        descriptor = generated;
    }

    public TextWithButtonHeaderSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 2 uses BuiltinSerializersKt.getNullable over the class's lazy array, which matches the
        // nullable decode and encode of the icon.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) TextWithButtonHeader.childSerializers[2].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TextWithButtonHeaderSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        LazyValue4[] lazySerializers = TextWithButtonHeader.childSerializers;
        int seen = 0;
        String title = null;
        String subtitle = null;
        TextWithButtonHeaderIcon icon = null;
        boolean reading = true;

        while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    subtitle = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The icon is decoded with the nullable helper and lazy serializer 2, then
                    // cast. Bit 4 is set whatever value the helper returns.
                    icon = (TextWithButtonHeaderIcon)StateUtils.decodeNullableList(icon, descriptor, input, lazySerializers, 2);
                    seen |= 4;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }

        input.endStructure(descriptor);
        // elements 0 and 1 are required
        if (3 != (seen & 3)) {
            MissingFieldThrower.throwMissingFields(descriptor, seen, 3);
            throw ExceptionFactory.createAndThrow();
        }
        TextWithButtonHeader header = new TextWithButtonHeader();
        header.title = title;
        header.subtitle = subtitle;
        // Absent and decoded-null icons both end up as null, so serialize can skip a null icon
        // without changing what decoding produces.
        header.icon = (seen & 4) == 0 ? null : icon;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return header;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TextWithButtonHeader header = (TextWithButtonHeader) value;
        int subtitleIndex = ArgChecks.checkArgs(encoder, header) ? 1 : 0;
        SerialDescriptor descriptor = TextWithButtonHeaderSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue4[] lazySerializers = TextWithButtonHeader.childSerializers;
        output.encodeStringElement(descriptor, 0, header.title);
        // Both strings are always written because deserialize requires them.
        output.encodeStringElement(descriptor, subtitleIndex, header.subtitle);
        // shouldEncodeElementDefault is checked only here, after the required strings. Without it, a null icon is
        // omitted.
        if (output.shouldEncodeElementDefault(descriptor, 2) || header.icon != null) {
            SerializationStrategy iconStrategy = StateUtils.serializerAt(lazySerializers, 2);
            output.encodeNullableSerializableElement(descriptor, 2, iconStrategy, header.icon);
        }

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    public TextWithButtonHeaderSerializer(int marker) {
    }
}
