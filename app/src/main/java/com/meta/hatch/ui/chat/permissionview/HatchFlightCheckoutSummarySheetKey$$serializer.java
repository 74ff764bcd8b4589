/*
 * Converts the two-field sheet key to and from a structured encoding, with approvalId at element 0
 * and blocking at element 1. The static block creates the single INSTANCE and obtains the
 * descriptor from HatchBridge.approvalEventSchema. Every method hands that one descriptor to the
 * encoder or decoder. deserialize tracks which elements arrived in a bit mask and rejects input
 * that lacks either of them. serialize writes both elements back in index order.
 */
package com.meta.hatch.ui.chat.permissionview;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchBridge;
import app.messaging.HatchChatUtils;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldThrower;
import app.messaging.NullChecks;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchFlightCheckoutSummarySheetKey$$serializer implements GeneratedSerializer {
    public static final HatchFlightCheckoutSummarySheetKey$$serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        HatchFlightCheckoutSummarySheetKey$$serializer serializer = new HatchFlightCheckoutSummarySheetKey$$serializer(0);
        INSTANCE = serializer;
        // The descriptor must list approvalId at index 0 and blocking at index 1, because
        // deserialize and serialize address the elements by those numbers.
        descriptor = HatchBridge.approvalEventSchema("com.meta.hatch.ui.chat.permissionview.HatchFlightCheckoutSummarySheetKey", serializer);
    }

    public HatchFlightCheckoutSummarySheetKey$$serializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // The returned array has to line up with the element indices: a string serializer at 0 and
        // a boolean serializer at 1.
        return HatchChatUtils.createPairSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullParamIndexed(decoder, 0);
        SerialDescriptor descriptor = HatchFlightCheckoutSummarySheetKey$$serializer.descriptor;
        CompositeDecoder pair = decoder.beginStructure(descriptor);
        boolean booleanElement = false;
        // Bit mask of elements seen: bit 0 for approvalId, bit 1 for blocking.
        int i = 0;
        String string = null;
        while (true) {
            // Yields the next element index present in the input, or -1 when the structure is
            // finished.
            int mask = pair.decodeElementIndex(descriptor);
            if (mask == -1) {
                break;
            } else if (mask == 0) {
                string = pair.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (mask == 1) {
                booleanElement = pair.decodeBooleanElement(descriptor, 1);
                i |= 2;
            } else {
                // Any index other than 0 or 1 stops decoding with the exception that
                // LayoutHelpers.newSized builds.
                throw LayoutHelpers.newSized(mask);
            }
        }
        pair.endStructure(descriptor);
        // Both bits are required: input with only approvalId leaves i at 1, and 1 & 3 is not 3, so
        // the missing-field error is raised. A repeated element overwrites the earlier value.
        if ((i & 3) != 3) {
            MissingFieldThrower.throwMissingFields(descriptor, i, 3);
            // Makes sure this branch ends in an exception even if throwMissingFields returns.
            throw ExceptionFactory.createAndThrow();
        }
        HatchFlightCheckoutSummarySheetKey key = new HatchFlightCheckoutSummarySheetKey();
        key.approvalId = string;
        key.blocking = booleanElement;
        // A volatile write after the field stores, so those stores are ordered before any later
        // write by this thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return HatchFlightCheckoutSummarySheetKey$$serializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchFlightCheckoutSummarySheetKey key = (HatchFlightCheckoutSummarySheetKey) value;
        int blockingElement = NullChecks.checkBoth(encoder, key) ? 1 : 0;
        SerialDescriptor descriptor = HatchFlightCheckoutSummarySheetKey$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // approvalId is written first, at element 0, matching the descriptor order.
        output.encodeStringElement(descriptor, 0, key.approvalId);
        output.encodeBooleanElement(descriptor, blockingElement, key.blocking);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The key has no type parameters, so the shared empty array is returned.
        KSerializer[] serializerArray = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        return serializerArray;
    }

    public HatchFlightCheckoutSummarySheetKey$$serializer(int marker) {
    }
}
