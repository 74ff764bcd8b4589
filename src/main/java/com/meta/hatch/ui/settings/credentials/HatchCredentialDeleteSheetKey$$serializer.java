/*
 * Writes and reads HatchCredentialDeleteSheetKey as a structure of two string elements: id at
 * index 0 and displayName at index 1. INSTANCE and DESCRIPTOR are built once in the static block
 * and used by every call. serialize emits the two elements between beginStructure and
 * endStructure. deserialize reads elements in whatever order the decoder yields them and notes
 * each one in a bit mask. It fails instead of returning a key when either element is absent.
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
public final class HatchCredentialDeleteSheetKey$$serializer implements GeneratedSerializer {
    public static final HatchCredentialDeleteSheetKey$$serializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        HatchCredentialDeleteSheetKey$$serializer hatchCredentialDeleteSheetKey$$serializer = new HatchCredentialDeleteSheetKey$$serializer(0);
        INSTANCE = hatchCredentialDeleteSheetKey$$serializer;
        // Descriptor for two elements, with displayName added by name. deserialize decodes index 1
        // into displayName, so the element order here must stay aligned with it.
        KeyWriter keyWriterCreateIdDescriptor = HatchMessageHelpers.createIdDescriptor("com.meta.hatch.ui.settings.credentials.HatchCredentialDeleteSheetKey", hatchCredentialDeleteSheetKey$$serializer, 2);
        keyWriterCreateIdDescriptor.addElement("displayName");
        DESCRIPTOR = keyWriterCreateIdDescriptor;
    }

    public HatchCredentialDeleteSheetKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializers from UiHelpers2. Under the GeneratedSerializer contract they
        // correspond to the two descriptor elements.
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
            // -1 means the decoder has no more elements and ends the loop. Any index other than 0
            // or 1 is rejected by the throw below.
            if (index != -1) {
                if (index == 0) {
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Bit 1 records id and bit 2 records displayName. If an element appears twice,
                    // the later value replaces the earlier one.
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
        // Both bits must be present. Example: input carrying only displayName gives i = 2, and 2 &
        // 3 = 2, which is not 3, so the missing-field error is thrown before any key is created.
        if (3 != (i & 3)) {
            MissingFieldHelper.throwMissingFields(descriptor, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        HatchCredentialDeleteSheetKey hatchCredentialDeleteSheetKey2 = new HatchCredentialDeleteSheetKey();
        hatchCredentialDeleteSheetKey2.id = id;
        hatchCredentialDeleteSheetKey2.displayName = displayName;
        // A volatile write after both field stores, so they are ordered before the key is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchCredentialDeleteSheetKey2;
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
        HatchCredentialDeleteSheetKey value = (HatchCredentialDeleteSheetKey) obj;
        int i = RuntimeHelpers.checkBoth(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, value.id);
        compositeEncoder.encodeStringElement(descriptor, i, value.displayName);
        compositeEncoder.endStructure(descriptor);
    }

    public HatchCredentialDeleteSheetKey$$serializer(int i) {
    }
}
