/*
 * Wraps a single TextWithButtonPresentation under the element name textWithButton and hands its
 * body to TextWithButtonPresentationSerializer.INSTANCE in both directions. Decoding loops until
 * the input reports no more elements, rejects any index other than 0, and fails if the element
 * never appeared. Encoding opens the structure and passes element 0 to a helper.
 */
package app.messaging;

import com.meta.hatch.model.TextWithButtonPresentation;
import com.meta.hatch.model.TextWithButtonPresentationData;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TextWithButtonPresentationDataSerializer implements GeneratedSerializer {
    public static final TextWithButtonPresentationDataSerializer INSTANCE = new TextWithButtonPresentationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter writer = SerialDescriptorFactory.createDescriptor("com.meta.hatch.model.TextWithButtonPresentationData", INSTANCE, 1);
        writer.element("textWithButton");
        descriptor = writer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One slot, matching the descriptor's single element at index 0.
        return new KSerializer[]{TextWithButtonPresentationSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescr = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescr);
        TextWithButtonPresentation presentation = null;
        int seen1 = 0;

        while (true) {
            int index = input.decodeElementIndex(serialDescr);
            // -1 ends the loop; any other index besides 0 names an element this descriptor does
            // not have.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw HatchChatUtils.newSized(index);
            }
            // The previous presentation is passed back along with the nested serializer, and seen1
            // is set to 1 rather than or-ed because bit 1 is the only bit in use.
            presentation = (TextWithButtonPresentation) input.decodeSerializableElement(serialDescr, 0, TextWithButtonPresentationSerializer.INSTANCE, presentation);
            seen1 = 1;
        }

        input.endStructure(serialDescr);
        // the only element, textWithButton, is required
        if (1 != (seen1 & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescr, seen1, 1);
            throw ExceptionFactory.createAndThrow();
        }

        // Construction follows the required check, so input lacking textWithButton throws instead
        // of producing an object.
        TextWithButtonPresentationData data = new TextWithButtonPresentationData();
        data.presentation = presentation;
        // A volatile write placed after the field store, ordering that store before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TextWithButtonPresentationData data = (TextWithButtonPresentationData) value;
        SerialDescriptor serialDescr = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescr);
        TextWithButtonPresentationSerializer presentationSerializer = TextWithButtonPresentationSerializer.INSTANCE;
        // serialize has no endStructure call of its own; the structure begun above is handed to
        // this helper together with element 0's value and serializer.
        SerialFieldHelpers.encodeFirstAndEnd(data.presentation, presentationSerializer, serialDescr, output);
    }

    public TextWithButtonPresentationDataSerializer() {
    }

    public TextWithButtonPresentationDataSerializer(int ignored) {
    }
}
