/*
 * Converts the editor screen key to and from a structured encoding with a single element,
 * approvalId at index 0. The static block creates the single INSTANCE and a descriptor naming that
 * one element. deserialize and serialize both use that descriptor. Decoding marks the element in a
 * bit mask and fails if it never arrived. Encoding writes the id as element 0.
 */
package com.meta.hatch.ui.chat.permissionview;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldThrower;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchPermissionMessageEditorScreenKey$$serializer implements GeneratedSerializer {
    public static final HatchPermissionMessageEditorScreenKey$$serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        HatchPermissionMessageEditorScreenKey$$serializer serializer = new HatchPermissionMessageEditorScreenKey$$serializer(0);
        INSTANCE = serializer;
        // Declares exactly one element, so 0 is the only index deserialize accepts.
        KeyWriter validator = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorScreenKey", serializer, 1);
        validator.addElement("approvalId");
        descriptor = validator;
    }

    public HatchPermissionMessageEditorScreenKey$$serializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // The returned array must hold one string serializer for element 0.
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullParamIndexed(decoder, 0);
        SerialDescriptor descriptor = HatchPermissionMessageEditorScreenKey$$serializer.descriptor;
        CompositeDecoder pair = decoder.beginStructure(descriptor);
        // Bit 0 records whether approvalId was read.
        int mask = 0;
        String string = null;
        while (true) {
            // Yields the next element index in the input, or -1 once none remain.
            int index = pair.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                mask |= 1;
                string = pair.decodeStringElement(descriptor, 0);
            } else {
                // Any index other than 0 aborts decoding with the exception that
                // LayoutHelpers.newSized builds.
                throw LayoutHelpers.newSized(index);
            }
        }
        pair.endStructure(descriptor);
        // The single bit is required: an empty structure leaves mask at 0, and 0 & 1 is not 1, so
        // the missing-field error is raised. A repeated id overwrites the earlier one.
        if ((mask & 1) != 1) {
            MissingFieldThrower.throwMissingFields(descriptor, mask, 1);
            // Makes sure this branch ends in an exception even if throwMissingFields returns.
            throw ExceptionFactory.createAndThrow();
        }
        HatchPermissionMessageEditorScreenKey key = new HatchPermissionMessageEditorScreenKey();
        key.approvalId = string;
        // A volatile write after the field store, so the store is ordered before any later write
        // by this thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return HatchPermissionMessageEditorScreenKey$$serializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchPermissionMessageEditorScreenKey key = (HatchPermissionMessageEditorScreenKey) value;
        SerialDescriptor descriptor = HatchPermissionMessageEditorScreenKey$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, key.approvalId);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The key has no type parameters, so the shared empty array is returned.
        KSerializer[] serializerArray = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        return serializerArray;
    }

    public HatchPermissionMessageEditorScreenKey$$serializer(int marker) {
    }
}
