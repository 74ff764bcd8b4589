/*
 * Reads and writes HatchIdeaFeedbackWriteSheetKey as a one-element structure whose only element,
 * index 0, is the required string ideaId. The static block builds the shared descriptor once.
 * deserialize walks the element indices the decoder reports, notes in i whether ideaId was seen,
 * and rejects input without it. serialize writes the field back at the same index.
 */
package com.meta.hatch.ui.ideas.sharefeedback;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchIdeaFeedbackWriteSheetKey$$serializer implements GeneratedSerializer {
    public static final HatchIdeaFeedbackWriteSheetKey$$serializer INSTANCE = new HatchIdeaFeedbackWriteSheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The element count of 1 given here must match the single addElement call below and the
        // index 0 used by deserialize and serialize.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.sharefeedback.HatchIdeaFeedbackWriteSheetKey", INSTANCE, 1);
        newNamedEntry.addElement("ideaId");
        descriptor = newNamedEntry;
    }

    public HatchIdeaFeedbackWriteSheetKey$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParam(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder encoderStructure = decoder.beginStructure(serialDescriptor);
        int i = 0;
        String str = null;
        boolean z = true;
        // The loop runs until decodeElementIndex reports -1 for the end of the structure; if index
        // 0 appears twice, the later string replaces the earlier one.
        while (z) {
            int decodeElementIndex = encoderStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 or -1 is unknown to this one-element descriptor and
                // aborts decoding.
                throw LayoutHelpers.newSized(decodeElementIndex);
            } else {
                str = encoderStructure.decodeStringElement(serialDescriptor, 0);
                i = 1;
            }
        }
        encoderStructure.endStructure(serialDescriptor);
        // i is 1 only if ideaId was read; for an empty structure i stays 0, 0 & 1 is 0, and the
        // missing-field error is raised. If throwMissingFields returns, the throw that follows
        // still stops construction.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        HatchIdeaFeedbackWriteSheetKey hatchIdeaFeedbackWriteSheetKey = new HatchIdeaFeedbackWriteSheetKey();
        hatchIdeaFeedbackWriteSheetKey.ideaId = str;
        // This write comes after ideaId is stored and before the key is returned; keep that order
        // when more fields are set here.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchIdeaFeedbackWriteSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchIdeaFeedbackWriteSheetKey hatchIdeaFeedbackWriteSheetKey = (HatchIdeaFeedbackWriteSheetKey) obj;
        Preconditions2.checkNotNull(encoder);
        Preconditions2.checkValueNotNull(hatchIdeaFeedbackWriteSheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderStructure = encoder.beginStructure(serialDescriptor);
        encoderStructure.encodeStringElement(serialDescriptor, 0, hatchIdeaFeedbackWriteSheetKey.ideaId);
        encoderStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchIdeaFeedbackWriteSheetKey$$serializer(int i) {}
}
