/*
 * Writes and reads HatchCredentialDetailsKey as a two-element structure, with id at index 0 and
 * displayName at index 1. The static block creates the shared INSTANCE and a DESCRIPTOR listing
 * both elements. serialize writes the two elements inside one structure. deserialize loops over
 * element indices, tracks which fields it has seen in a bit mask, and returns a key only when both
 * are present.
 */
package com.meta.hatch.ui.settings.credentials;

import app.messaging.ExceptionFactory;
import app.messaging.HatchMessageHelpers;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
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
public final class HatchCredentialDetailsKey$$serializer implements GeneratedSerializer {
    public static final HatchCredentialDetailsKey$$serializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        HatchCredentialDetailsKey$$serializer hatchCredentialDetailsKey$$serializer = new HatchCredentialDetailsKey$$serializer(0);
        INSTANCE = hatchCredentialDetailsKey$$serializer;
        // Descriptor for two elements, with displayName added by name. The index checks in
        // deserialize assume displayName is element 1, so the two must change together.
        KeyWriter keyWriterCreateIdDescriptor = HatchMessageHelpers.createIdDescriptor("com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey", hatchCredentialDetailsKey$$serializer, 2);
        keyWriterCreateIdDescriptor.addElement("displayName");
        DESCRIPTOR = keyWriterCreateIdDescriptor;
    }

    public HatchCredentialDetailsKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializers from UiHelpers2. The GeneratedSerializer contract pairs them
        // with the two descriptor elements.
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArgument(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean reading = true;
        // bit mask of the elements read so far
        int i = 0;
        String id = null;
        String displayName = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 ends the loop as the decoder's end-of-structure signal. Indices other than 0 and
            // 1 are rejected by the throw below.
            if (index != -1) {
                if (index == 0) {
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Bit 1 records id and bit 2 records displayName. A repeated element
                    // overwrites the earlier value and leaves the mask as it was.
                    i |= 1;
                } else {
                    if (index != 1) {
                        throw LayoutHelpers.newSized(index);
                    }
                    displayName = compositeDecoder.decodeStringElement(descriptor, 1);
                    i |= 2;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Both bits are required. Example: empty input leaves i = 0, and 0 & 3 = 0, which is not
        // 3, so the missing-field error is thrown and no key is returned.
        if (3 != (i & 3)) {
            MissingFieldHelper.throwMissingFields(descriptor, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        HatchCredentialDetailsKey hatchCredentialDetailsKey2 = new HatchCredentialDetailsKey();
        hatchCredentialDetailsKey2.id = id;
        hatchCredentialDetailsKey2.displayName = displayName;
        // A volatile write after both field stores, so they are ordered before the key is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchCredentialDetailsKey2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty because the key type has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchCredentialDetailsKey value = (HatchCredentialDetailsKey) obj;
        int i = RuntimeHelpers.checkBoth(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, value.id);
        compositeEncoder.encodeStringElement(descriptor, i, value.displayName);
        compositeEncoder.endStructure(descriptor);
    }

    public HatchCredentialDetailsKey$$serializer(int i) {
    }
}
