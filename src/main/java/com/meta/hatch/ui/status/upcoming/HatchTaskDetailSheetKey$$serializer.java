/*
 * Converts HatchTaskDetailSheetKey to and from a structure with one element, taskId at index 0,
 * described by DESCRIPTOR. deserialize reads elements until AaA yields -1, closes with Agq, and
 * then requires bit 1 of readMask before creating the key. serialize opens a structure, writes the
 * id at index 0 and closes it.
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
public final class HatchTaskDetailSheetKey$$serializer implements GeneratedSerializer {
    public static final HatchTaskDetailSheetKey$$serializer INSTANCE = new HatchTaskDetailSheetKey$$serializer(0);
    /**
     * Uses INSTANCE, which is declared first. Static initialisers run top to bottom, so moving
     * INSTANCE below this field would give the helper null.
     */
    public static final SerialDescriptor DESCRIPTOR = HatchMessageHelpers.createTaskIdDescriptor("com.meta.hatch.ui.status.upcoming.HatchTaskDetailSheetKey",
            HatchTaskDetailSheetKey$$serializer.INSTANCE, 1);

    public HatchTaskDetailSheetKey$$serializer() {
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
                // Any index other than 0 or -1 aborts decoding with an unknown-field exception, so
                // extra elements are never skipped.
                throw ExceptionFactory.unknownFieldException(index);
            }
            taskId = composite.decodeStringElement(descriptor, 0);
            readMask = 1;
        }
        composite.endStructure(descriptor);
        // Example: empty input leaves the loop at once with readMask 0. Since 0 & 1 is 0, PluginExceptionsKt.throwMissingFieldException
        // is called with 0 and 1 before the throw, and no key is built.
        if (1 != (readMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(readMask, 1, descriptor);
            throw ThrowHelper.createAndThrow();
        }
        HatchTaskDetailSheetKey key = new HatchTaskDetailSheetKey();
        key.taskId = taskId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        HatchTaskDetailSheetKey key = (HatchTaskDetailSheetKey) o;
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

    public HatchTaskDetailSheetKey$$serializer(int marker) {
    }
}
