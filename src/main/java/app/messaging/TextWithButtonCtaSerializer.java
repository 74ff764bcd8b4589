/*
 * Converts TextWithButtonCta objects to and from kotlinx.serialization encoders and decoders over
 * four elements: a required string, a required nullable string, a style enum read through the
 * class's lazy serializers, and a boolean. Decoding collects elements into a bitmask and fails if
 * either of the first two is absent. It fills a missing style with
 * TextWithButtonCtaStyle.SECONDARY and a missing boolean with false. Encoding always writes the
 * first two elements and writes the other two only when they differ from those defaults or
 * output.shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.model.TextWithButtonCta;
import com.meta.hatch.model.TextWithButtonCtaStyle;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly"
)
public final class TextWithButtonCtaSerializer implements GeneratedSerializer {
   public static final TextWithButtonCtaSerializer INSTANCE = new TextWithButtonCtaSerializer(0);
   public static final SerialDescriptor descriptor;

    static {
        // Created through SerializerFactory.create with four elements. Indices follow the order of
        // the additions, and deserialize and serialize rely on that numbering.
        KeyWriter generated = SerialDescriptorFactory.createDescriptor("com.meta.hatch.model.TextWithButtonCta", INSTANCE, 4);
        generated.addElement("url");
        generated.addOptionalElement("style");
        generated.addOptionalElement("disabled");
        descriptor = generated;
    }

    public TextWithButtonCtaSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 is wrapped by BuiltinSerializersKt.getNullable, which matches the nullable handling of the
        // label on both the decode and encode paths. Index 2 comes from slot 2 of
        // TextWithButtonCta.childSerializers.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StateUtils.serializerAt(TextWithButtonCta.childSerializers, 2), BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TextWithButtonCtaSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        LazyValue4[] lazySerializers = TextWithButtonCta.childSerializers;
        int seen = 0;
        String text = null;
        String label = null;
        TextWithButtonCtaStyle style = null;
        boolean enabled = false;
        boolean reading = true;

        while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    text = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // Element 1 is decoded through NullableDecoding with the current label passed
                    // in, rather than with decodeStringElement. Bit 2 is set whatever value it
                    // yields.
                    label = Arrow_OpticsKt.readStringFromSerial(label, descriptor, input, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Style is decoded with serializer 2 from the lazy array and cast to the enum
                    // type. Any other type produced by that serializer fails the cast.
                    style = (TextWithButtonCtaStyle)StateUtils.decodeField(style, descriptor, input, lazySerializers, 2);
                    seen |= 4;
                    break;
                case 3:
                    enabled = input.decodeBooleanElement(descriptor, 3);
                    seen |= 8;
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
        TextWithButtonCta cta = new TextWithButtonCta();
        cta.text = text;
        cta.label = label;
        // An absent style becomes SECONDARY, the value serialize leaves out by default, so such
        // fields survive a round trip.
        cta.style = (seen & 4) == 0 ? TextWithButtonCtaStyle.SECONDARY : style;
        if ((seen & 8) == 0) {
            cta.enabled = false;
        } else {
            cta.enabled = enabled;
        }
        // Volatile write after all the field stores, ordering them before the object is returned
        // under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cta;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TextWithButtonCta cta = (TextWithButtonCta) value;
        int labelIndex = ArgChecks.checkArgs(encoder, cta) ? 1 : 0;
        SerialDescriptor descriptor = TextWithButtonCtaSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue4[] lazySerializers = TextWithButtonCta.childSerializers;
        // Text and label are written unconditionally because deserialize rejects input that lacks
        // either. A null label still goes through the nullable encode path.
        output.encodeStringElement(descriptor, 0, cta.text);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, labelIndex, stringSerializer, cta.label);
        boolean forceWrite = output.shouldEncodeElementDefault(descriptor, 2);
        // The style is compared by identity with the SECONDARY enum constant. Any other style, or
        // shouldEncodeElementDefault returning true, causes it to be written with serializer 2 of the lazy array.
        if (forceWrite || cta.style != TextWithButtonCtaStyle.SECONDARY) {
            SerializationStrategy styleStrategy = StateUtils.serializerAt(lazySerializers, 2);
            output.encodeSerializableElement(descriptor, 2, styleStrategy, cta.style);
        }

        // False is skipped unless writing is forced, mirroring the default that deserialize
        // assigns.
        if (forceWrite || cta.enabled) {
            output.encodeBooleanElement(descriptor, 3, cta.enabled);
        }

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    public TextWithButtonCtaSerializer(int marker) {
    }
}
