/*
 * Reads and writes HatchTaskPermissionsScreenKey as a two-element structure, with taskId at index
 * 0 and taskName at index 1. DESCRIPTOR is built once in the static block. Decoding collects the
 * elements into locals, tracks them in a two-bit mask and builds the key only when both were read.
 */
package com.meta.hatch.ui.status.upcoming;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.messaging.ExceptionFactory;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import app.messaging.HatchMessageHelpers;
import app.messaging.EncoderChecks;
import app.messaging.ThrowHelper;
import app.messaging.UiHelpers2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchTaskPermissionsScreenKey$$serializer implements GeneratedSerializer {
    /**
     * Must stay above the static block, which passes INSTANCE to the descriptor helper. Class
     * initialisation runs in textual order, so a later INSTANCE would be null there.
     */
    public static final HatchTaskPermissionsScreenKey$$serializer INSTANCE = new HatchTaskPermissionsScreenKey$$serializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public HatchTaskPermissionsScreenKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createDefaultSpecArray();
    }

    static {
        // The helper is given the element count 2. Only the name for index 1 is added here,
        // matching the index deserialize stores into taskName.
        PluginGeneratedSerialDescriptor descriptor = HatchMessageHelpers.createTaskIdDescriptor("com.meta.hatch.ui.status.upcoming.HatchTaskPermissionsScreenKey", INSTANCE, 2);
        descriptor.addElement("taskName", false);
        DESCRIPTOR = descriptor;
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
        String taskName = null;
        // one bit per element that has been read
        int readMask = 0;
        while (true) {
            // -1 ends the loop. Index 0 sets bit 1 and index 1 sets bit 2, and any other index
            // throws. A repeated index overwrites the earlier string.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw ExceptionFactory.unknownFieldException(index);
                }
                taskName = composite.decodeStringElement(descriptor, 1);
                readMask |= 2;
                continue;
            }
            taskId = composite.decodeStringElement(descriptor, 0);
            readMask |= 1;
        }
        composite.endStructure(descriptor);
        // 3 means both bits are set. Example: input with only taskName gives readMask 2, and 2 & 3
        // = 2, so PluginExceptionsKt.throwMissingFieldException receives 2 and 3 and the method throws.
        if (3 != (readMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(readMask, 3, descriptor);
            throw ThrowHelper.createAndThrow();
        }
        HatchTaskPermissionsScreenKey key = new HatchTaskPermissionsScreenKey();
        key.taskId = taskId;
        key.taskName = taskName;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        HatchTaskPermissionsScreenKey key = (HatchTaskPermissionsScreenKey) o;
        int taskNameIndex = EncoderChecks.checkArguments(encoder, key) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, key.taskId);
        composite.encodeStringElement(descriptor, taskNameIndex, key.taskName);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchTaskPermissionsScreenKey$$serializer(int marker) {
    }
}
