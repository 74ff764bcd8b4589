/*
 * Reads and writes HatchConnectorPermissionsScreenKey through kotlinx.serialization as a structure
 * of two string elements followed by two boolean elements. The static block builds the single
 * INSTANCE and the shared descriptor, and every other method passes that descriptor to the encoder
 * or decoder. deserialize loops over element indices until the decoder reports the end and records
 * in a bitmask which elements arrived. It then enforces the required strings and fills missing
 * flags with false. serialize always writes both strings but writes a flag only when it is true or
 * the encoder asks for defaults.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.KeyWriter;
import app.messaging.GeneratedSerializer;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.EncoderChecks;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class HatchConnectorPermissionsScreenKey$$serializer implements GeneratedSerializer {
    public static final HatchConnectorPermissionsScreenKey$$serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        HatchConnectorPermissionsScreenKey$$serializer hatchConnectorPermissionsScreenKey$$serializer = new HatchConnectorPermissionsScreenKey$$serializer(0);
        INSTANCE = hatchConnectorPermissionsScreenKey$$serializer;
        // The descriptor is created with an element count of 4 and this serializer as its owner;
        // childSerializers and both loops below rely on that count.
        KeyWriter generatedDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.HatchConnectorPermissionsScreenKey", hatchConnectorPermissionsScreenKey$$serializer, 4);
        generatedDescriptor.addElements("connectorName");
        generatedDescriptor.addElement("local");
        generatedDescriptor.addElement("custom");
        descriptor = generatedDescriptor;
    }

    public HatchConnectorPermissionsScreenKey$$serializer() {
    }

    public HatchConnectorPermissionsScreenKey$$serializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order must match the element indices used in deserialize and serialize: 0 and 1 are
        // strings, 2 and 3 are booleans.
        KSerializer[] kSerializerArr = new KSerializer[4];
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        kSerializerArr[0] = serialDescriptors;
        kSerializerArr[1] = serialDescriptors;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        kSerializerArr[2] = booleanSerializer;
        kSerializerArr[3] = booleanSerializer;
        return kSerializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        boolean z = false;
        boolean z2 = false;
        // Bitmask of elements seen: bit 1 is index 0, bit 2 is index 1, bit 4 is index 2 and bit 8
        // is index 3.
        int i = 0;
        boolean z3 = true;
        while (z3) {
            int elementIndex = decodeStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker and stops the loop.
            if (elementIndex == -1) {
                z3 = false;
            } else if (elementIndex == 0) {
                str = decodeStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (elementIndex == 1) {
                str2 = decodeStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (elementIndex == 2) {
                z2 = decodeStructure.decodeBooleanElement(serialDescriptor, 2);
                i |= 4;
            } else if (elementIndex == 3) {
                z = decodeStructure.decodeBooleanElement(serialDescriptor, 3);
                i |= 8;
            } else {
                // An index outside 0 to 3 is not in this descriptor, so decoding stops by throwing
                // what LayoutHelpers.newSized returns.
                throw LayoutHelpers.newSized(elementIndex);
            }
        }
        decodeStructure.endStructure(serialDescriptor);
        // both string elements are required
        if (3 != (i & 3)) {
            // Example: if only connectorName and local arrived, i is 1 | 4 = 5, and 5 & 3 = 1,
            // which fails the check. The helper receives the seen mask and the required mask 3.
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
            // The throw ends this branch in Java's control flow, so the key is never built without
            // both strings.
            throw ExceptionFactory.createAndThrow();
        }
        HatchConnectorPermissionsScreenKey key = new HatchConnectorPermissionsScreenKey();
        key.connectorName = str;
        key.connectorId = str2;
        // A flag that never arrived (bit 4 or 8 clear) takes false, which matches what serialize
        // leaves out.
        if ((i & 4) == 0) {
            key.local = false;
        } else {
            key.local = z2;
        }
        if ((i & 8) == 0) {
            key.custom = false;
        } else {
            key.custom = z;
        }
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchConnectorPermissionsScreenKey value = (HatchConnectorPermissionsScreenKey) obj;
        // checks both arguments; the result selects the element index of the second string
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.connectorName);
        compositeEncoder.encodeStringElement(serialDescriptor, i, value.connectorId);
        // The encoder is asked once, for index 2, and the answer governs both flags. A false flag
        // is skipped unless defaults are wanted, so a reader must restore false as deserialize
        // does.
        boolean z = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        if (z || value.local) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, value.local);
        }
        if (z || value.custom) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, value.custom);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The key has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
