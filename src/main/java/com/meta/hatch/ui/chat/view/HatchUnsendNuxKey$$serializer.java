/*
 * kotlinx.serialization serializer for HatchUnsendNuxKey with one required string element at index
 * 0. deserialize reads elements until the decoder reports the end, tracks which ones were seen in
 * a bitmask, and rejects a missing value. serialize writes the value back at the same index.
 */
package com.meta.hatch.ui.chat.view;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchMessageHelpers;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.UiHelpers2;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchUnsendNuxKey$$serializer implements GeneratedSerializer {
    public static final HatchUnsendNuxKey$$serializer INSTANCE = new HatchUnsendNuxKey$$serializer(0);

    /**
     * Descriptor named after the key's class, with one element.
     */
    public static final SerialDescriptor descriptor = HatchMessageHelpers.createMessageIdDescriptor("com.meta.hatch.ui.chat.view.HatchUnsendNuxKey", HatchUnsendNuxKey$$serializer.INSTANCE, 1);

    public HatchUnsendNuxKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArgument(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        // Bit 0 of i records whether element 0 was read.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 from decodeElementIndex means the structure has no more elements.
            if (decodeElementIndex == -1) {
                break;
            }
            // Any index other than 0 is unknown to this type and throws.
            if (decodeElementIndex != 0) {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
            str = beginStructure.decodeStringElement(descriptor2, 0);
            i = 1;
        }
        beginStructure.endStructure(descriptor2);
        // Example: an empty structure leaves i at 0, so 1 != (0 & 1) and the missing-field error
        // is raised; after the value is read i is 1 and the check passes.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(descriptor2, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        // The key is built with the no-arg constructor and its value assigned afterward.
        HatchUnsendNuxKey hatchUnsendNuxKey = new HatchUnsendNuxKey();
        hatchUnsendNuxKey.value = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchUnsendNuxKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchUnsendNuxKey hatchUnsendNuxKey = (HatchUnsendNuxKey) obj;
        Preconditions2.checkNotNullParameter(encoder);
        Preconditions2.checkNotNullValue(hatchUnsendNuxKey);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The value is written as element 0, matching what deserialize reads.
        beginStructure.encodeStringElement(descriptor2, 0, hatchUnsendNuxKey.value);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The key has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchUnsendNuxKey$$serializer(int unused) {
    }
}
