/*
 * Writes and reads HatchCredentialCustomConnectorKey as a two-element structure: index 0 is name
 * and index 1 is host. The static block builds the shared INSTANCE and a two-element DESCRIPTOR.
 * serialize and deserialize each open a structure described by DESCRIPTOR, fill or scan it, and
 * close it. Deserialization accepts the elements in any order and tracks which ones arrived in a
 * bit mask. It builds the key only after both have been read.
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
public final class HatchCredentialCustomConnectorKey$$serializer implements GeneratedSerializer {
    public static final HatchCredentialCustomConnectorKey$$serializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        HatchCredentialCustomConnectorKey$$serializer hatchCredentialCustomConnectorKey$$serializer = new HatchCredentialCustomConnectorKey$$serializer(0);
        INSTANCE = hatchCredentialCustomConnectorKey$$serializer;
        // Sized for two elements, with host added here by name. deserialize decodes index 1 into
        // host, so the element order here and the index checks below must stay in step.
        KeyWriter keyWriterCreateNameDescriptor = HatchMessageHelpers.createNameDescriptor("com.meta.hatch.ui.settings.credentials.HatchCredentialCustomConnectorKey", hatchCredentialCustomConnectorKey$$serializer, 2);
        keyWriterCreateNameDescriptor.addElement("host");
        DESCRIPTOR = keyWriterCreateNameDescriptor;
    }

    public HatchCredentialCustomConnectorKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializers from UiHelpers2. The GeneratedSerializer contract expects them
        // to line up with the two descriptor elements.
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
        String name = null;
        String host = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 signals the end of the structure and stops the loop. Any index other than 0 or 1
            // is rejected by the throw below.
            if (index != -1) {
                if (index == 0) {
                    name = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Bit 1 marks name and bit 2 marks host. A repeated element overwrites the
                    // earlier value without changing the mask.
                    i |= 1;
                } else {
                    if (index != 1) {
                        throw LayoutHelpers.newSized(index);
                    }
                    host = compositeDecoder.decodeStringElement(descriptor, 1);
                    i |= 2;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Both bits must be set. Example: input with only name gives i = 1, and 1 & 3 = 1, which
        // is not 3, so the missing-field error is thrown and no key is built.
        if (3 != (i & 3)) {
            MissingFieldHelper.throwMissingFields(descriptor, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        HatchCredentialCustomConnectorKey hatchCredentialCustomConnectorKey2 = new HatchCredentialCustomConnectorKey();
        hatchCredentialCustomConnectorKey2.name = name;
        hatchCredentialCustomConnectorKey2.host = host;
        // A volatile write placed after both field stores, so they are ordered before the key is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchCredentialCustomConnectorKey2;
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
        HatchCredentialCustomConnectorKey value = (HatchCredentialCustomConnectorKey) obj;
        int i = RuntimeHelpers.checkBoth(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, value.name);
        compositeEncoder.encodeStringElement(descriptor, i, value.host);
        compositeEncoder.endStructure(descriptor);
    }

    public HatchCredentialCustomConnectorKey$$serializer(int i) {
    }
}
