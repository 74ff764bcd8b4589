/*
 * Reads and writes HatchTaskConnectorPermissionsScreenKey as a four-element structure whose
 * indices 0 to 3 map to taskId, taskName, connectorId and connectorName. The static block builds
 * DESCRIPTOR once. Both directions open a structure on DESCRIPTOR, handle the elements one by one
 * and close it with Agq. Decoding records which indices arrived in a bit mask and builds a key
 * only when all four were seen.
 */
package com.meta.hatch.ui.status.upcoming;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.messaging.ExceptionFactory;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import app.messaging.HatchMessageHelpers;
import app.messaging.EncoderChecks;
import app.messaging.ThrowHelper;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchTaskConnectorPermissionsScreenKey$$serializer implements GeneratedSerializer {
    /**
     * Declared before the static block, which passes INSTANCE to the descriptor helper. Static
     * initialisation runs in textual order, so moving this field below that block would hand the
     * helper null.
     */
    public static final HatchTaskConnectorPermissionsScreenKey$$serializer INSTANCE = new HatchTaskConnectorPermissionsScreenKey$$serializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public HatchTaskConnectorPermissionsScreenKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per element in index order. All four fields are Strings, so the same
        // serializer object fills every slot.
        KSerializer[] serializerArr = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[0] = stringSerializer;
        serializerArr[1] = stringSerializer;
        serializerArr[2] = stringSerializer;
        serializerArr[3] = stringSerializer;
        return serializerArr;
    }

    static {
        // The helper is given the element count 4. Only the names for indices 1 to 3 are added
        // here, in the same order deserialize uses when it stores those indices.
        PluginGeneratedSerialDescriptor descriptor = HatchMessageHelpers.createTaskIdDescriptor("com.meta.hatch.ui.status.upcoming.HatchTaskConnectorPermissionsScreenKey", INSTANCE, 4);
        descriptor.addElement("taskName", false);
        descriptor.addElement("connectorId", false);
        descriptor.addElement("connectorName", false);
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
        String connectorName = null;
        String connectorId = null;
        String taskName = null;
        // one bit per element that has been read
        int readMask = 0;
        // The loop ends when AaA returns -1. Indices 0 to 3 each store the string from AaW into
        // their local and set bit 1, 2, 4 or 8, and any other index throws. A repeated index
        // overwrites the earlier value.
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw ExceptionFactory.unknownFieldException(index);
                        }
                        connectorName = composite.decodeStringElement(descriptor, 3);
                        readMask |= 8;
                        continue;
                    }
                    connectorId = composite.decodeStringElement(descriptor, 2);
                    readMask |= 4;
                    continue;
                }
                taskName = composite.decodeStringElement(descriptor, 1);
                readMask |= 2;
                continue;
            }
            taskId = composite.decodeStringElement(descriptor, 0);
            readMask |= 1;
        }
        // Agq is called before the completeness check, so it also runs for input that is about to
        // be rejected.
        composite.endStructure(descriptor);
        // 15 has all four bits set. Example: input without connectorId leaves readMask = 1 | 2 | 8
        // = 11. Since 11 != 15, PluginExceptionsKt.throwMissingFieldException receives 11 and 15 before the throw.
        if (15 != (readMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(readMask, 15, descriptor);
            throw ThrowHelper.createAndThrow();
        }
        // The key is filled only after all four elements were read, so no field keeps the null its
        // local started with because an element was absent.
        HatchTaskConnectorPermissionsScreenKey key = new HatchTaskConnectorPermissionsScreenKey();
        key.taskId = taskId;
        key.taskName = taskName;
        key.connectorId = connectorId;
        key.connectorName = connectorName;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        HatchTaskConnectorPermissionsScreenKey key = (HatchTaskConnectorPermissionsScreenKey) o;
        int taskNameIndex = EncoderChecks.checkArguments(encoder, key) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, key.taskId);
        composite.encodeStringElement(descriptor, taskNameIndex, key.taskName);
        composite.encodeStringElement(descriptor, 2, key.connectorId);
        composite.encodeStringElement(descriptor, 3, key.connectorName);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchTaskConnectorPermissionsScreenKey$$serializer(int marker) {
    }
}
