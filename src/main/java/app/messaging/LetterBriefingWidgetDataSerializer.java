/*
 * Converts LetterBriefingWidgetData, with required id and path strings at indices 0 and 1, to and
 * from kotlinx.serialization structures. Decoding collects the two elements into a two-bit mask
 * and throws unless both arrived. Encoding writes both strings in index order and closes the
 * structure.
 */
package app.messaging;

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
public final class LetterBriefingWidgetDataSerializer implements GeneratedSerializer {
    public static final LetterBriefingWidgetDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        LetterBriefingWidgetDataSerializer letterBriefingWidgetDataSerializer = new LetterBriefingWidgetDataSerializer(0);
        INSTANCE = letterBriefingWidgetDataSerializer;
        // Two elements: "path" is added at index 1, after the id element that deserialize reads at
        // index 0.
        KeyWriter keyWriter = HatchMessageHelpers.createIdDescriptor("com.meta.hatch.model.LetterBriefingWidgetData", letterBriefingWidgetDataSerializer, 2);
        keyWriter.addNamedElement("path");
        descriptor = keyWriter;
    }

    public LetterBriefingWidgetDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The array from UiHelpers2.createDefaultSpecArray must line up with two string elements,
        // id then path.
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderStart(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String path = null;
        String id = null;
        // Bit 1 marks that id is present; bit 2 marks that path is present.
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 is rejected with the exception from
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
                } else {
                    path = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                compositeDecoder.endStructure(serialDescriptor);
                // 3 means both bits are set. Example: input with only id gives i = 1 and 1 & 3 =
                // 1, which is not 3, so the missing-field helper is called and no object is built.
                if (3 != (i & 3)) {
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
                    throw ExceptionFactory.createAndThrow();
                }
                LetterBriefingWidgetData letterBriefingWidgetData = new LetterBriefingWidgetData();
                letterBriefingWidgetData.id = id;
                letterBriefingWidgetData.path = path;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return letterBriefingWidgetData;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LetterBriefingWidgetData letterBriefingWidgetData = (LetterBriefingWidgetData) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, letterBriefingWidgetData);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // id is written without a default check because decoding requires it.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, letterBriefingWidgetData.id);
        compositeEncoder.encodeStringElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, letterBriefingWidgetData.path);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public LetterBriefingWidgetDataSerializer(int i) {}
}
