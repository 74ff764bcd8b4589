/*
 * Reads and writes HatchLibraryDeleteSpaceKey as a two-element structure: index 0 is the required
 * artifactRef string and index 1 is the optional fromSpacePage boolean. deserialize records each
 * element it sees as a bit in i, rejects input that lacks artifactRef, and falls back to false for
 * a missing flag. serialize writes the flag under the condition shown there.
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
public final class HatchLibraryDeleteSpaceKey$$serializer implements GeneratedSerializer {
    public static final HatchLibraryDeleteSpaceKey$$serializer INSTANCE = new HatchLibraryDeleteSpaceKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count of 2 must match the two element declarations that follow, and their order
        // fixes indices 0 and 1.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.HatchLibraryDeleteSpaceKey", INSTANCE, 2);
        newNamedEntry.addElement("artifactRef");
        // Marking this element optional is what lets deserialize accept input without it.
        newNamedEntry.addOptionalElement("fromSpacePage");
        descriptor = newNamedEntry;
    }

    public HatchLibraryDeleteSpaceKey$$serializer() {}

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
        String str2 = null;
        boolean z2 = true;
        int i = 0;
        boolean z3 = false;
        while (z2) {
            int decodeElementIndex = encoderStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop. Index 0 sets bit 1 and index 1 sets bit 2, and a repeated element
            // overwrites the earlier value.
            if (decodeElementIndex == -1) {
                z2 = false;
            } else if (decodeElementIndex == 0) {
                str2 = encoderStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // Indices above 1 are unknown to this descriptor and abort decoding.
                throw LayoutHelpers.newSized(decodeElementIndex);
            } else {
                z3 = encoderStructure.decodeBooleanElement(serialDescriptor, 1);
                i |= 2;
            }
        }
        str = str2;
        z = z3;
        encoderStructure.endStructure(serialDescriptor);
        // If only fromSpacePage is present, i is 2 and 2 & 1 is 0, so the missing-field error is
        // thrown. If both are present, i is 3 and the check passes.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        HatchLibraryDeleteSpaceKey hatchLibraryDeleteSpaceKey = new HatchLibraryDeleteSpaceKey();
        hatchLibraryDeleteSpaceKey.artifactRef = str;
        // If only artifactRef is present, i is 1 and 1 & 2 is 0, so the flag stays false.
        hatchLibraryDeleteSpaceKey.fromSpacePage = (i & 2) == 0 ? false : z;
        // Keep this write after both field stores and before the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchLibraryDeleteSpaceKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchLibraryDeleteSpaceKey hatchLibraryDeleteSpaceKey = (HatchLibraryDeleteSpaceKey) obj;
        int i = EncoderChecks.checkArguments(encoder, hatchLibraryDeleteSpaceKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderStructure = encoder.beginStructure(serialDescriptor);
        // fromSpacePage is written when shouldEncodeString returns true or the flag is true, so a
        // false flag can be left out and later decoded as false.
        if (UiHelpers2.encodeBooleanDefault(hatchLibraryDeleteSpaceKey.artifactRef, serialDescriptor, encoderStructure) || hatchLibraryDeleteSpaceKey.fromSpacePage) {
            encoderStructure.encodeBooleanElement(serialDescriptor, i, hatchLibraryDeleteSpaceKey.fromSpacePage);
        }
        encoderStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchLibraryDeleteSpaceKey$$serializer(int i) {}
}
