/*
 * Converts the slice-indexed sheet key to and from a structured encoding of three elements:
 * approvalId at index 0, sliceIndex at 1 and blocking at 2. The static block creates the single
 * INSTANCE and the descriptor naming those elements in that order. Every method hands that same
 * descriptor to the encoder or decoder. deserialize records which elements arrived in a bit mask
 * and builds a key only when all three did. serialize writes them back in index order.
 */
package com.meta.hatch.ui.chat.permissionview;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldThrower;
import app.messaging.NullChecks;
import app.messaging.Preconditions2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchFlightCheckoutLegSheetKey$$serializer implements GeneratedSerializer {
    public static final HatchFlightCheckoutLegSheetKey$$serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        HatchFlightCheckoutLegSheetKey$$serializer serializer = new HatchFlightCheckoutLegSheetKey$$serializer(0);
        INSTANCE = serializer;
        // Registers element names in index order, and the three slots in childSerializers and the
        // cases in deserialize depend on that order, so reordering the names here means changing
        // both of them.
        KeyWriter validator = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissionview.HatchFlightCheckoutLegSheetKey", serializer, 3);
        validator.addElement("approvalId");
        validator.addElement("sliceIndex");
        validator.addElement("blocking");
        descriptor = validator;
    }

    public HatchFlightCheckoutLegSheetKey$$serializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slots are filled by element index rather than in write order: string at 0, int at 1,
        // boolean at 2.
        KSerializer[] serializerArr = new KSerializer[3];
        serializerArr[2] = BooleanSerializer.INSTANCE;
        serializerArr[0] = StringSerializer.INSTANCE;
        serializerArr[1] = IntSerializer.INSTANCE;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullParamIndexed(decoder, 0);
        SerialDescriptor descriptor = HatchFlightCheckoutLegSheetKey$$serializer.descriptor;
        CompositeDecoder pair = decoder.beginStructure(descriptor);
        int sliceIndex = 0;
        String string = null;
        boolean booleanElement = false;
        // Bit mask of elements seen: bit 0 for approvalId, bit 1 for sliceIndex, bit 2 for
        // blocking.
        int i = 0;
        while (true) {
            // Yields the next element index present in the input, or -1 once the structure has no
            // more elements.
            int mask = pair.decodeElementIndex(descriptor);
            if (mask == -1) {
                break;
            } else if (mask == 0) {
                string = pair.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (mask == 1) {
                sliceIndex = pair.decodeIntElement(descriptor, 1);
                i |= 2;
            } else if (mask == 2) {
                booleanElement = pair.decodeBooleanElement(descriptor, 2);
                i |= 4;
            } else {
                // An index outside the three known elements stops decoding with the exception that
                // LayoutHelpers.newSized builds.
                throw LayoutHelpers.newSized(mask);
            }
        }
        pair.endStructure(descriptor);
        // All three bits are required: input carrying only approvalId and blocking leaves i at 1 |
        // 4 = 5, and 5 & 7 is not 7, so the missing-field error is raised. A repeated element
        // overwrites the earlier value and leaves its bit set.
        if ((i & 7) != 7) {
            MissingFieldThrower.throwMissingFields(descriptor, i, 7);
            // Makes sure this branch ends in an exception even if throwMissingFields returns
            // normally.
            throw ExceptionFactory.createAndThrow();
        }
        HatchFlightCheckoutLegSheetKey key = new HatchFlightCheckoutLegSheetKey();
        key.approvalId = string;
        key.sliceIndex = sliceIndex;
        key.blocking = booleanElement;
        // A volatile write after the plain field stores, so those stores are ordered before any
        // later write by this thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return HatchFlightCheckoutLegSheetKey$$serializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchFlightCheckoutLegSheetKey key = (HatchFlightCheckoutLegSheetKey) value;
        int sliceIndexElement = NullChecks.checkBoth(encoder, key) ? 1 : 0;
        SerialDescriptor descriptor = HatchFlightCheckoutLegSheetKey$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Elements are written approvalId first, then sliceIndex, then blocking, matching the
        // descriptor's order.
        output.encodeStringElement(descriptor, 0, key.approvalId);
        output.encodeIntElement(descriptor, sliceIndexElement, key.sliceIndex);
        output.encodeBooleanElement(descriptor, 2, key.blocking);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The key has no type parameters, so the shared empty array is returned.
        KSerializer[] serializerArray = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        return serializerArray;
    }

    public HatchFlightCheckoutLegSheetKey$$serializer(int marker) {
    }
}
