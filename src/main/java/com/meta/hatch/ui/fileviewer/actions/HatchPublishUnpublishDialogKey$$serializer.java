/*
 * Reads and writes HatchPublishUnpublishDialogKey as a two-element structure: index 0 is
 * operationId and index 1 is spaceId. The descriptor is built once in the static block and shared
 * by both directions. On decode, each element seen sets a mask bit, a missing operationId raises
 * an error and an absent spaceId becomes null. On encode, spaceId is written only when the
 * helper's result or a non-null value calls for it.
 */
package com.meta.hatch.ui.fileviewer.actions;

import app.messaging.ComposeHelpers;
import app.messaging.ExceptionFactory;
import app.messaging.HatchChatUtils;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.internal.StringSerializer;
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

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class HatchPublishUnpublishDialogKey$$serializer implements GeneratedSerializer {

    public static final HatchPublishUnpublishDialogKey$$serializer INSTANCE =
            new HatchPublishUnpublishDialogKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    public HatchPublishUnpublishDialogKey$$serializer() {
    }

    public HatchPublishUnpublishDialogKey$$serializer(int i) {
    }

    static {
        // The element indices come from the order of these calls, and both methods below depend on
        // them. spaceId is the optional element, which pairs with the null default applied on
        // decode.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry(
                "com.meta.hatch.ui.fileviewer.actions.HatchPublishUnpublishDialogKey",
                INSTANCE,
                2);
        keyWriter.addElement("operationId");
        keyWriter.addOptionalElement("spaceId");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createDefaultSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String spaceId = null;
        String operationId = null;
        // Bit 1 records operationId and bit 2 records spaceId.
        int mask = 0;
        while (true) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // The decoder returns -1 once no elements remain, which ends the loop.
            if (index == -1) {
                break;
            } else if (index == 0) {
                operationId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                spaceId = ComposeHelpers.readStringFromSerial(
                        spaceId, serialDescriptor, compositeDecoderBeginStructure, 1);
                mask |= 2;
            } else {
                // An index outside 0 and 1 cannot map to a field, so decoding stops with an
                // exception.
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Example: a payload with both fields gives mask 3; 3 & 1 is 1, so it passes. A payload
        // with only spaceId gives mask 2; 2 & 1 is 0, so the missing-field error is raised.
        if (1 != (mask & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, mask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        HatchPublishUnpublishDialogKey hatchPublishUnpublishDialogKey =
                new HatchPublishUnpublishDialogKey();
        hatchPublishUnpublishDialogKey.operationId = operationId;
        // A spaceId that never arrived is forced to null.
        hatchPublishUnpublishDialogKey.spaceId = (mask & 2) == 0 ? null : spaceId;
        // The volatile store follows the field assignments, and the memory model orders those
        // assignments before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchPublishUnpublishDialogKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchPublishUnpublishDialogKey self = (HatchPublishUnpublishDialogKey) obj;
        boolean argsChecked = EncoderChecks.checkArguments(encoder, self);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // When the helper returns false and spaceId is null, the spaceId element is skipped
        // entirely. Decoding that output still yields a null spaceId.
        if (UiHelpers2.encodeBooleanDefault(self.operationId, descriptor2, compositeEncoderBeginStructure)
                || self.spaceId != null) {
            StringSerializer specDefault = StringSerializer.INSTANCE;
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, argsChecked ? 1 : 0, specDefault, self.spaceId);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so no serializers are returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
