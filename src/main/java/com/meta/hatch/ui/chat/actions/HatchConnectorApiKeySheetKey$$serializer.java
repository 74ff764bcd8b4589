/*
 * Encodes and decodes HatchConnectorApiKeySheetKey as a structure with one required string
 * element, operationId, at index 0. Decoding loops over the indexes the reader reports, records
 * whether the id was seen, and builds the key only in that case. Encoding checks its arguments and
 * always writes the id.
 */
package com.meta.hatch.ui.chat.actions;

import kotlin.DeprecationLevel;

import app.messaging.ExceptionFactory;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import messaging.StructSerializer;
import messaging.StructureReader;
import messaging.StructureWriter;
import app.messaging.UiHelpers2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchConnectorApiKeySheetKey$$serializer implements StructSerializer {
    public static final HatchConnectorApiKeySheetKey$$serializer INSTANCE = new HatchConnectorApiKeySheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // One-element descriptor; operationId is required, so decoding fails when it is absent.
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.HatchConnectorApiKeySheetKey", INSTANCE, 1);
        builder.addRequired("operationId");
        descriptor = builder;
    }

    public HatchConnectorApiKeySheetKey$$serializer() {
    }

    public HatchConnectorApiKeySheetKey$$serializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array has to line up with the descriptor's single string element.
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.beginStructure(serialDescriptor);
        String operationId = null;
        int mask = 0;
        // The loop ends when the reader returns -1; if index 0 repeats, the last value read wins
        // and the mask stays 1.
        while (true) {
            int index = reader.nextIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                operationId = reader.readString(serialDescriptor, 0);
                mask = 1;
            } else {
                // Any other index is treated as malformed input and stops decoding.
                throw LayoutHelpers.newSized(index);
            }
        }
        reader.finish(serialDescriptor);
        // A key is built only when the id was seen; otherwise, for example with empty input where
        // the mask stays 0, the missing-field error for element 0 is thrown.
        if (1 == (mask & 1)) {
            HatchConnectorApiKeySheetKey key = new HatchConnectorApiKeySheetKey();
            key.operationId = operationId;
            // store fence after the field write
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return key;
        }
        MissingFieldHelper.throwMissingFields(serialDescriptor, mask, 1);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchConnectorApiKeySheetKey hatchConnectorApiKeySheetKey = (HatchConnectorApiKeySheetKey) obj;
        // Both arguments are checked before any output is started.
        Preconditions2.checkNotNullArgument(encoder);
        Preconditions2.checkNotNullValue(hatchConnectorApiKeySheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        StructureWriter writer = encoder.beginStructure(serialDescriptor);
        // There is no default check here: the id is always written because decoding requires it.
        writer.writeString(hatchConnectorApiKeySheetKey.operationId, serialDescriptor, 0);
        writer.finish(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
