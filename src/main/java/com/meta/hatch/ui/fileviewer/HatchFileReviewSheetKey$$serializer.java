/*
 * Converts a review-sheet key to and from a structure with one required string element,
 * operationId. The single INSTANCE holds no state. The static descriptor, built when the class
 * loads, names that element and is shared by both directions. Decoding reads elements until the
 * end marker, records whether operationId appeared, and builds the key only after endStructure.
 */
package com.meta.hatch.ui.fileviewer;

import app.messaging.ExceptionFactory;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.UiHelpers2;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchFileReviewSheetKey$$serializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    public static final HatchFileReviewSheetKey$$serializer INSTANCE = new HatchFileReviewSheetKey$$serializer(0);

    public HatchFileReviewSheetKey$$serializer() {
    }

    public HatchFileReviewSheetKey$$serializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer, for the single operationId element.
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireNotNullParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        // Bit 0 of seen records that element 0 was read; if the element repeats, str is simply
        // overwritten.
        int seen = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (decodeElementIndex == -1) {
                break;
            }
            // Only index 0 exists, so any other index is rejected as an unknown field.
            if (decodeElementIndex != 0) {
                throw LayoutHelpers.unknownField(decodeElementIndex);
            }
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            seen = 1;
        }
        beginStructure.endStructure(serialDescriptor);
        // If bit 0 is unset, operationId was absent and a missing-field error is raised before any
        // key is built. For example, an empty structure leaves seen at 0 and throws.
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        HatchFileReviewSheetKey hatchFileReviewSheetKey = new HatchFileReviewSheetKey();
        hatchFileReviewSheetKey.operationId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchFileReviewSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchFileReviewSheetKey hatchFileReviewSheetKey = (HatchFileReviewSheetKey) obj;
        Preconditions2.requireNotNull(encoder);
        Preconditions2.requireNotNullValue(hatchFileReviewSheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Writes operationId as element 0 between the begin and end structure calls.
        beginStructure.encodeStringElement(serialDescriptor, 0, hatchFileReviewSheetKey.operationId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Creates the descriptor with an element count of 1 and registers operationId. INSTANCE is
        // initialized earlier in textual order, so it already exists when this block runs.
        KeyWriter keyWriter = LayoutHelpers.newDescriptor("com.meta.hatch.ui.fileviewer.HatchFileReviewSheetKey", INSTANCE, 1);
        keyWriter.addElement("operationId");
        descriptor = keyWriter;
    }
}
