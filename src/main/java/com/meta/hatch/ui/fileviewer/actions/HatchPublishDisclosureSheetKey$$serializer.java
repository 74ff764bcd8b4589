/*
 * Converts a HatchPublishDisclosureSheetKey to and from a kotlinx.serialization structure with
 * element 0 as operationId and element 1 as spaceId. The static block builds the one shared
 * descriptor, and both directions address fields by those indices. deserialize reads elements in
 * any order, records each one in a bit mask and requires operationId. It leaves spaceId null when
 * that element is absent. serialize omits spaceId when it is null and the helper's check returns
 * false.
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
public final class HatchPublishDisclosureSheetKey$$serializer implements GeneratedSerializer {

    public static final HatchPublishDisclosureSheetKey$$serializer INSTANCE =
            new HatchPublishDisclosureSheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    public HatchPublishDisclosureSheetKey$$serializer() {
    }

    public HatchPublishDisclosureSheetKey$$serializer(int i) {
    }

    static {
        // The order of the addElement calls fixes the indices that deserialize and serialize rely
        // on. Swapping them would exchange the two fields in the encoded form. spaceId is declared
        // optional to match the null that deserialize gives it when absent.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry(
                "com.meta.hatch.ui.fileviewer.actions.HatchPublishDisclosureSheetKey",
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
        // Bit 1 means operationId was read and bit 2 means spaceId was read.
        int mask = 0;
        while (true) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal. Until it arrives, elements can come in
            // any order or be missing.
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
                // Any index beyond the two declared elements ends decoding with an exception.
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Only bit 1 is required. Input holding just operationId gives mask 1 and passes. Input
        // holding just spaceId gives mask 2; 2 & 1 is 0, so the missing-field error is thrown
        // before any key is built.
        if (1 != (mask & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, mask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        HatchPublishDisclosureSheetKey hatchPublishDisclosureSheetKey =
                new HatchPublishDisclosureSheetKey();
        hatchPublishDisclosureSheetKey.operationId = operationId;
        // With bit 2 clear, spaceId is set to null, the same value a key has when it was
        // serialized without one.
        hatchPublishDisclosureSheetKey.spaceId = (mask & 2) == 0 ? null : spaceId;
        // Under the Java memory model, a volatile write orders the plain field stores above before
        // it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchPublishDisclosureSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchPublishDisclosureSheetKey self = (HatchPublishDisclosureSheetKey) obj;
        boolean argsChecked = EncoderChecks.checkArguments(encoder, self);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // Either a true result from the helper or a non-null spaceId writes the spaceId element. A
        // null spaceId with a false result leaves it out, and deserialize restores it as null.
        if (UiHelpers2.encodeBooleanDefault(self.operationId, descriptor2, compositeEncoderBeginStructure)
                || self.spaceId != null) {
            StringSerializer specDefault = StringSerializer.INSTANCE;
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, argsChecked ? 1 : 0, specDefault, self.spaceId);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The key has no type parameters, so this array is always empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
