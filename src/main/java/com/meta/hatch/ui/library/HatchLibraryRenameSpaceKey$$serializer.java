/*
 * Serializer for HatchLibraryRenameSpaceKey: one shared INSTANCE, a two-element descriptor built
 * once in the static block, and matching deserialize and serialize routines. Deserialize walks the
 * element indices the decoder reports and records which fields arrived in a bit mask. It requires
 * artifactRef before it builds the key. The key's Companion returns INSTANCE.
 */
package com.meta.hatch.ui.library;

import app.messaging.ExceptionFactory;
import app.messaging.HatchChatUtils;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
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
public final class HatchLibraryRenameSpaceKey$$serializer implements GeneratedSerializer {
    public static final HatchLibraryRenameSpaceKey$$serializer INSTANCE = new HatchLibraryRenameSpaceKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The order of the added elements fixes the indices deserialize expects: artifactRef is
        // index 0 and fromSpacePage is index 1.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.HatchLibraryRenameSpaceKey", INSTANCE, 2);
        keyWriter.addElement("artifactRef");
        keyWriter.addOptionalElement("fromSpacePage");
        descriptor = keyWriter;
    }

    public HatchLibraryRenameSpaceKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createPairSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String artifactRef = null;
        boolean fromSpacePage = false;
        // Bit 1 marks artifactRef as read and bit 2 marks fromSpacePage; for example, input
        // holding only fromSpacePage leaves the mask at 2.
        int seenMask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                artifactRef = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                // Any index other than 0 or 1 fails at once with the exception LayoutHelpers
                // builds.
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                fromSpacePage = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        // The structure is closed before the required-field check, so a missing field is reported
        // only after all input has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        // artifactRef is required: with mask 2 (only the flag seen), 2 & 1 is 0, so the
        // missing-field helper is called with the seen mask and required mask 1; the throw after
        // it is reached only if that helper returns.
        if (1 != (seenMask & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        HatchLibraryRenameSpaceKey key = new HatchLibraryRenameSpaceKey();
        key.artifactRef = artifactRef;
        // An absent fromSpacePage yields false, the same value it was initialised to; mask 1 gives
        // false, mask 3 gives the decoded value.
        key.fromSpacePage = (seenMask & 2) == 0 ? false : fromSpacePage;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HatchLibraryRenameSpaceKey hatchLibraryRenameSpaceKey = (HatchLibraryRenameSpaceKey) obj;
        // The element index written below is 1 when the helper reports that this encoder and value
        // need self-encoding, otherwise 0.
        int elementIndex = EncoderChecks.checkArguments(encoder, hatchLibraryRenameSpaceKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The boolean is written only when the helper accepts artifactRef for encoding or the flag
        // is true; a key with a false flag that the helper rejects produces an empty structure.
        if (UiHelpers2.encodeBooleanDefault(hatchLibraryRenameSpaceKey.artifactRef, serialDescriptor, compositeEncoder) || hatchLibraryRenameSpaceKey.fromSpacePage) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, elementIndex, hatchLibraryRenameSpaceKey.fromSpacePage);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchLibraryRenameSpaceKey$$serializer(int i) {
    }
}
