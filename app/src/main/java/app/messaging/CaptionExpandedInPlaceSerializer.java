/*
 * Converts FOACaptionExpandedInPlace objects to and from kotlinx.serialization encoders and
 * decoders as a structure with one boolean element named is_ad. A static block builds the single
 * shared instance and the descriptor that lists the element. Serialize and deserialize both pass
 * that same descriptor to their begin, element and end calls, so element index 0 always means
 * is_ad. Decoding rejects input that ends without is_ad or that names any other index.
 */
package app.messaging;

import com.meta.foa.signalprocessing.FOACaptionExpandedInPlace;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CaptionExpandedInPlaceSerializer implements GeneratedSerializer {
    public static final CaptionExpandedInPlaceSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public CaptionExpandedInPlaceSerializer() {}

    public CaptionExpandedInPlaceSerializer(int i) {}

    static {
        CaptionExpandedInPlaceSerializer instance = new CaptionExpandedInPlaceSerializer(0);
        INSTANCE = instance;
        // The descriptor is given the shared instance and an element count of 1, and addElement
        // fixes is_ad at index 0; that order must match the index constants below.
        KeyWriter elements = new KeyWriter("com.meta.foa.signalprocessing.FOACaptionExpandedInPlace", instance, 1);
        elements.addElement("is_ad");
        descriptor = elements;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FOACaptionExpandedInPlace value = (FOACaptionExpandedInPlace) obj;
        Preconditions2.checkNotNull(encoder);
        Preconditions2.checkValue(value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeBooleanElement(serialDescriptor, 0, value.isAd);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // isAd starts false only as a placeholder; it is returned only after element 0 has been
        // read, since i records whether it was seen.
        boolean isAd = false;
        int i = 0;
        while (true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                isAd = input.decodeBooleanElement(serialDescriptor, 0);
                i = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // With one element the mask is either 0 or 1; a stream holding is_ad twice keeps the last
        // value and still passes.
        if (1 == (i & 1)) {
            FOACaptionExpandedInPlace captionExpandedInPlace = new FOACaptionExpandedInPlace();
            captionExpandedInPlace.isAd = isAd;
            // store fence so the field is visible before the object is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return captionExpandedInPlace;
        }
        MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
        throw ExceptionFactory.createAndThrow();
    }
}
