/*
 * Reads and writes HatchTaskDeleteDialogKey as a one-element structure holding taskId at index 0.
 * Decoding loops until AaA returns -1, closes the structure with Agq, and builds a key only if
 * index 0 was seen. Encoding writes the id at index 0 between beginStructure and Agq.
 */
package com.meta.hatch.ui.status.upcoming;

import kotlinx.serialization.internal.GeneratedSerializer;
import app.messaging.ExceptionFactory;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import app.messaging.HatchMessageHelpers;
import app.messaging.ThrowHelper;
import app.messaging.UiHelpers2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchTaskDeleteDialogKey$$serializer implements GeneratedSerializer {
    public static final HatchTaskDeleteDialogKey$$serializer INSTANCE = new HatchTaskDeleteDialogKey$$serializer(0);
    /**
     * This initialiser refers to INSTANCE, so INSTANCE must stay declared above it. Static fields
     * initialise in textual order, and a later INSTANCE would be passed as null.
     */
    public static final SerialDescriptor DESCRIPTOR = HatchMessageHelpers.createTaskIdDescriptor("com.meta.hatch.ui.status.upcoming.HatchTaskDeleteDialogKey",
            HatchTaskDeleteDialogKey$$serializer.INSTANCE, 1);

    public HatchTaskDeleteDialogKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNull(decoder);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String taskId = null;
        int readMask = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw ExceptionFactory.unknownFieldException(index);
            }
            taskId = composite.decodeStringElement(descriptor, 0);
            // A plain assignment is enough with a single element. A repeated index 0 keeps the
            // last value read.
            readMask = 1;
        }
        composite.endStructure(descriptor);
        // If the input never held index 0, readMask stays 0. PluginExceptionsKt.throwMissingFieldException then gets 0 and the expected
        // 1, and the method throws instead of returning a key with a null id.
        if (1 != (readMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(readMask, 1, descriptor);
            throw ThrowHelper.createAndThrow();
        }
        HatchTaskDeleteDialogKey key = new HatchTaskDeleteDialogKey();
        key.taskId = taskId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        HatchTaskDeleteDialogKey key = (HatchTaskDeleteDialogKey) o;
        Intrinsics.checkNotNull(encoder);
        Intrinsics.checkNotNull(key);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, key.taskId);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchTaskDeleteDialogKey$$serializer(int marker) {
    }
}
