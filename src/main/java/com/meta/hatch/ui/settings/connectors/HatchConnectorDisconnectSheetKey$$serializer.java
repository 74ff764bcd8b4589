/*
 * Encodes and decodes HatchConnectorDisconnectSheetKey for kotlinx.serialization through one
 * shared INSTANCE. The static descriptor has two elements: connectorId at index 0, which is
 * required, and disconnectTraceKey at index 1, which is optional. deserialize tracks arrivals in a
 * bit mask and demands only bit 0. serialize may leave the trace key out, and it then decodes back
 * as null.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import app.messaging.ArgChecks;
import app.messaging.ComposeHelpers;
import app.messaging.ExceptionFactory;
import app.messaging.HatchChatUtils;
import app.messaging.HatchMessageHelpers;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchConnectorDisconnectSheetKey$$serializer implements GeneratedSerializer {
    public static final HatchConnectorDisconnectSheetKey$$serializer INSTANCE = new HatchConnectorDisconnectSheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    public HatchConnectorDisconnectSheetKey$$serializer() {
    }

    static {
        // Starts from the shared connectorId descriptor with a count of 2, then adds the trace key
        // as an optional second element. Missing it is therefore not an error.
        KeyWriter serialDescriptorCreateConnectorIdDescriptor = HatchMessageHelpers.createConnectorIdDescriptor("com.meta.hatch.ui.settings.connectors.HatchConnectorDisconnectSheetKey", INSTANCE, 2);
        serialDescriptorCreateConnectorIdDescriptor.optionalElement("disconnectTraceKey");
        descriptor = serialDescriptorCreateConnectorIdDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The child serializers are given in element order: IntSerializer.INSTANCE and
        // StringSerializer.INSTANCE.
        return HatchChatUtils.pairWithSerializer(IntSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullDecoder(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        String connectorId = null;
        int seenMask = 0;
        // Holds the trace key if one is read. It stays null when the input never carries index 1.
        Integer num = null;
        while (true) {
            // Each pass handles one element index until -1 finishes decoding. Unknown indexes
            // throw.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw LayoutHelpers.newSized(index);
                    }
                    // Reads the trace key at index 1, passing in any earlier value read for it.
                    num = ComposeHelpers.readIntFromSerial(num, descriptor2, compositeDecoder, 1);
                    seenMask |= 2;
                } else {
                    connectorId = compositeDecoder.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                }
            } else {
                compositeDecoder.endStructure(descriptor2);
                // Only bit 0 is required. Mask 1, holding just connectorId, passes, while mask 2,
                // holding just the trace key, fails.
                int i = seenMask & 1;
                if (1 != i) {
                    MissingFieldHelper.throwMissingFields(descriptor2, seenMask, 1);
                    // Throws in every case, so no key is built without connectorId.
                    throw ExceptionFactory.createAndThrow();
                }
                HatchConnectorDisconnectSheetKey hatchConnectorDisconnectSheetKey = new HatchConnectorDisconnectSheetKey();
                hatchConnectorDisconnectSheetKey.connectorId = connectorId;
                // The trace key is kept only when bit 1 shows it was read; otherwise it is set to
                // null.
                hatchConnectorDisconnectSheetKey.disconnectTraceKey = (seenMask & 2) == 0 ? null : num;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return hatchConnectorDisconnectSheetKey;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchConnectorDisconnectSheetKey hatchConnectorDisconnectSheetKey = (HatchConnectorDisconnectSheetKey) value;
        // The check's result doubles as the index of the optional element
        int index = ArgChecks.checkNotNullArgs(encoder, hatchConnectorDisconnectSheetKey) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // The helper always runs first. A true result causes the trace key to be written even when
        // it is null, and otherwise a null trace key is skipped entirely.
        if (UiHelpers2.encodeBooleanDefault(hatchConnectorDisconnectSheetKey.connectorId, descriptor2, compositeEncoder) || hatchConnectorDisconnectSheetKey.disconnectTraceKey != null) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The trace key is written at the index derived from the argument check, using the
            // same int serializer that childSerializers lists.
            compositeEncoder.encodeNullableSerializableElement(descriptor2, index, intSerializer, hatchConnectorDisconnectSheetKey.disconnectTraceKey);
        }
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchConnectorDisconnectSheetKey$$serializer(int marker) {
    }
}
