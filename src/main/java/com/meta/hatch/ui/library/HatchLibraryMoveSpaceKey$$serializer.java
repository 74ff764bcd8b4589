/*
 * Reads and writes HatchLibraryMoveSpaceKey as two elements: the required artifactRef string at
 * index 0 and the optional fromSpacePage boolean at index 1. deserialize collects a bit per
 * element seen in i, throws when artifactRef is missing, and uses false for an absent flag.
 * serialize emits the flag only under the condition shown there.
 */
package com.meta.hatch.ui.library;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchChatUtils;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLibraryMoveSpaceKey$$serializer implements GeneratedSerializer {
    public static final HatchLibraryMoveSpaceKey$$serializer INSTANCE = new HatchLibraryMoveSpaceKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The element count 2 has to agree with the two declarations below, whose order sets
        // indices 0 and 1.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.HatchLibraryMoveSpaceKey", INSTANCE, 2);
        newNamedEntry.addElement("artifactRef");
        // Because this element is optional, input without fromSpacePage still decodes.
        newNamedEntry.addOptionalElement("fromSpacePage");
        descriptor = newNamedEntry;
    }

    public HatchLibraryMoveSpaceKey$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createPairSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String str;
        boolean z;
        Preconditions2.checkParam(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder encoderStructure = decoder.beginStructure(serialDescriptor);
        boolean z2 = true;
        String str2 = null;
        int i = 0;
        boolean z3 = false;
        while (z2) {
            int decodeElementIndex = encoderStructure.decodeElementIndex(serialDescriptor);
            // The loop stops at -1. Index 0 sets bit 1 and index 1 sets bit 2, and a duplicate
            // element replaces the value read before it.
            if (decodeElementIndex == -1) {
                z2 = false;
            } else if (decodeElementIndex == 0) {
                str2 = encoderStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index above 1 is outside this descriptor and stops decoding.
                throw LayoutHelpers.newSized(decodeElementIndex);
            } else {
                z3 = encoderStructure.decodeBooleanElement(serialDescriptor, 1);
                i |= 2;
            }
        }
        str = str2;
        z = z3;
        encoderStructure.endStructure(serialDescriptor);
        // Input holding just fromSpacePage leaves i at 2, and 2 & 1 is 0, so the missing-field
        // error is thrown; with both elements, i is 3 and decoding continues.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        HatchLibraryMoveSpaceKey hatchLibraryMoveSpaceKey = new HatchLibraryMoveSpaceKey();
        hatchLibraryMoveSpaceKey.artifactRef = str;
        // With only artifactRef decoded, i is 1 and 1 & 2 is 0, so the flag is false.
        hatchLibraryMoveSpaceKey.fromSpacePage = (i & 2) == 0 ? false : z;
        // This write must stay after both fields are stored and before the key is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchLibraryMoveSpaceKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchLibraryMoveSpaceKey hatchLibraryMoveSpaceKey = (HatchLibraryMoveSpaceKey) obj;
        int i = EncoderChecks.checkArguments(encoder, hatchLibraryMoveSpaceKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderStructure = encoder.beginStructure(serialDescriptor);
        // The flag is written when shouldEncodeString returns true or fromSpacePage is true, so a
        // false flag may be omitted and then decoded as false.
        if (UiHelpers2.encodeBooleanDefault(hatchLibraryMoveSpaceKey.artifactRef, serialDescriptor, encoderStructure) || hatchLibraryMoveSpaceKey.fromSpacePage) {
            encoderStructure.encodeBooleanElement(serialDescriptor, i, hatchLibraryMoveSpaceKey.fromSpacePage);
        }
        encoderStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchLibraryMoveSpaceKey$$serializer(int i) {}
}
