/*
 * Converts LetterBriefingWidgetContent, which holds one required data element, to and from
 * kotlinx.serialization structures. The nested value is delegated to
 * LetterBriefingWidgetDataSerializer. Decoding throws when data is missing, and encoding always
 * writes data, so a content value without data never round-trips.
 */
package app.messaging;

import com.meta.hatch.model.LetterBriefingWidgetContent;
import com.meta.hatch.model.LetterBriefingWidgetData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class LetterBriefingWidgetContentSerializer implements GeneratedSerializer {
    public static final LetterBriefingWidgetContentSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        LetterBriefingWidgetContentSerializer letterBriefingWidgetContentSerializer = new LetterBriefingWidgetContentSerializer(0);
        INSTANCE = letterBriefingWidgetContentSerializer;
        // One-element descriptor; index 0 is the data element in both directions.
        descriptor = HatchMessageHelpers.createDataDescriptor("com.meta.hatch.model.LetterBriefingWidgetContent", letterBriefingWidgetContentSerializer, 1);
    }

    public LetterBriefingWidgetContentSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry at position 0 must match the data element.
        return new KSerializer[]{LetterBriefingWidgetDataSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderStart(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LetterBriefingWidgetData letterBriefingWidgetData = null;
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                // Any index other than 0 is rejected with the exception from
                // LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(index);
            } else {
                // The previous value is handed back to the decoder, and i is simply set to 1
                // because only one bit exists.
                letterBriefingWidgetData = (LetterBriefingWidgetData) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, LetterBriefingWidgetDataSerializer.INSTANCE, letterBriefingWidgetData);
                i = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If data never appeared, i is 0, the missing-field helper runs, and the throw after it
        // stops construction.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        LetterBriefingWidgetContent letterBriefingWidgetContent = new LetterBriefingWidgetContent();
        letterBriefingWidgetContent.data = letterBriefingWidgetData;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return letterBriefingWidgetContent;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LetterBriefingWidgetContent letterBriefingWidgetContent = (LetterBriefingWidgetContent) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkNotNull(letterBriefingWidgetContent);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // BooleanStateFactory.encodeAndEndField is given the data value, its serializer, the descriptor
        // and the encoder; no separate endStructure call appears in this method.
        BooleanStateFactory.encodeAndEndField(letterBriefingWidgetContent.data, LetterBriefingWidgetDataSerializer.INSTANCE, serialDescriptor, compositeEncoder);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public LetterBriefingWidgetContentSerializer(int i) {}
}
