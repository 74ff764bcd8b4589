/*
 * Encodes and decodes the sheet key as a two-element structure, with element 0 the checkout id
 * string and element 1 the expanded boolean. Decoding accepts elements in any order the decoder
 * reports until it returns -1. It records each element seen as a bit, then rejects input that
 * lacks either element. Encoding opens the structure, writes the fields and closes it. The
 * Companion's serializer() returns the INSTANCE singleton, and both directions share the static
 * descriptor.
 */
package com.meta.hatch.ui.chat.permissionview;

import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchBridge;
import app.messaging.HatchChatUtils;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchShopifyCheckoutSummarySheetKey$$serializer implements GeneratedSerializer {

    /**
     * Must be declared before descriptor, because the descriptor's initializer reads INSTANCE
     * during static initialization.
     */
    public static final HatchShopifyCheckoutSummarySheetKey$$serializer INSTANCE = new HatchShopifyCheckoutSummarySheetKey$$serializer(0);
    /**
     * Descriptor keyed by the class's fully qualified serial name and tied to this serializer.
     */
    public static final SerialDescriptor descriptor = HatchBridge.approvalEventSchema("com.meta.hatch.ui.chat.permissionview.HatchShopifyCheckoutSummarySheetKey",
            HatchShopifyCheckoutSummarySheetKey$$serializer.INSTANCE);

    public HatchShopifyCheckoutSummarySheetKey$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createPairSerializers();
    }

    @Override
    public Object deserialize(Decoder dec) {
        Preconditions2.checkNotNullParameter(dec, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder parser = dec.beginStructure(desc);

        String checkoutId = null;
        boolean expanded = false;
        // Bit 1 marks checkoutId as read and bit 2 marks expanded, so 3 means both are present.
        int flags = 0;

        while (true) {
            int index = parser.decodeElementIndex(desc);
            // -1 from decodeElementIndex ends the element loop.
            if (index == -1) break;

            if (index == 0) {
                checkoutId = parser.decodeStringElement(desc, 0);
                flags |= 1;
            } else if (index == 1) {
                expanded = parser.decodeBooleanElement(desc, 1);
                flags |= 2;
            } else {
                // Any index other than 0 or 1 is rejected with an exception, not skipped.
                throw LayoutHelpers.newSized(index);
            }
        }

        parser.endStructure(desc);

        // Both fields are required.
        if (3 != (flags & 3)) {
            MissingFieldHelper.throwMissingFields(desc, flags, 3);
            throw ExceptionFactory.createAndThrow();
        } else {
            HatchShopifyCheckoutSummarySheetKey out = new HatchShopifyCheckoutSummarySheetKey();
            out.checkoutId = checkoutId;
            out.expanded = expanded;
            // Volatile write placed after the fields are assigned and before the object is
            // returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return out;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder enc, Object value) {
        HatchShopifyCheckoutSummarySheetKey obj = (HatchShopifyCheckoutSummarySheetKey) value;
        int booleanIndex = EncoderChecks.checkArguments(enc, obj) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = enc.beginStructure(desc);
        // The checkout id is written as element 0, the index deserialize reads it from.
        out.encodeStringElement(desc, 0, obj.checkoutId);
        out.encodeBooleanElement(desc, booleanIndex, obj.expanded);
        out.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The key has no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Overload used for the INSTANCE singleton; the argument is ignored.
     */
    public HatchShopifyCheckoutSummarySheetKey$$serializer(int unused) {}
}
