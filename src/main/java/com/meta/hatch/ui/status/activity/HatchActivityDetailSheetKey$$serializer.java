/*
 * Reads and writes HatchActivityDetailSheetKey as a structure with one string element, actionId,
 * at index 0. The static initializer creates one shared instance and its descriptor, and every
 * call reuses them. serialize opens the structure, writes actionId and closes it. deserialize
 * loops over the element indices the decoder reports and records each field that arrives in a bit
 * mask. It builds the key only when bit 0 is set and reports missing fields otherwise.
 */
package com.meta.hatch.ui.status.activity;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchActivityDetailSheetKey$$serializer implements GeneratedSerializer {
    public static final HatchActivityDetailSheetKey$$serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        HatchActivityDetailSheetKey$$serializer hatchActivityDetailSheetKey$$serializer = new HatchActivityDetailSheetKey$$serializer(0);
        INSTANCE = hatchActivityDetailSheetKey$$serializer;
        // The descriptor is named after the key's fully qualified class and declares one element.
        // The order of the addElement calls fixes the element indices that serialize and
        // deserialize rely on.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.activity.HatchActivityDetailSheetKey", hatchActivityDetailSheetKey$$serializer, 1);
        keyWriter.addElement("actionId");
        descriptor = keyWriter;
    }

    public HatchActivityDetailSheetKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchActivityDetailSheetKey hatchActivityDetailSheetKey = (HatchActivityDetailSheetKey) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Index 0 here must match the position of "actionId" in the descriptor, or the decoder
        // would pair the value with the wrong element.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchActivityDetailSheetKey.actionId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String actionId;
        int fieldsMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String decodedActionId = null;
        int decodedMask = 0;
        while (true) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // A return of -1 means the structure has no more elements. Index 0 is actionId, and
            // any other index is rejected by throwing.
            if (decodeElementIndex == -1) {
                actionId = decodedActionId;
                fieldsMask = decodedMask;
                break;
            } else if (decodeElementIndex == 0) {
                decodedActionId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // Bit 0 marks actionId as seen. If actionId appears twice, the later value
                // overwrites the earlier one.
                decodedMask = 1;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input containing actionId leaves the mask at 1, and 1 & 1 == 1, so the key is
        // built. An empty structure leaves the mask at 0, which falls through to the missing-field
        // error.
        if (1 == (fieldsMask & 1)) {
            HatchActivityDetailSheetKey hatchActivityDetailSheetKey = new HatchActivityDetailSheetKey();
            hatchActivityDetailSheetKey.actionId = actionId;
            // The volatile write after assigning actionId orders that store before the key is
            // returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return hatchActivityDetailSheetKey;
        }
        MissingFieldHelper.throwMissingFields(serialDescriptor, fieldsMask, 1);
        throw ExceptionFactory.createAndThrow();
    }

    public HatchActivityDetailSheetKey$$serializer(int i) {
    }
}
