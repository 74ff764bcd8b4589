/*
 * Encodes and decodes HatchSpacePublishSheetKey as a three-element structure: 0 is slug, 1 is
 * title and 2 is spaceId. A static block builds the shared descriptor that fixes those indices.
 * deserialize records each element it sees in a three-bit mask, insists on both slug and title,
 * and gives an absent spaceId the value null. serialize writes slug and title. It adds spaceId
 * only when the encoder asks for default values or spaceId is non-null, so a null spaceId is
 * normally left out.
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
public final class HatchSpacePublishSheetKey$$serializer implements GeneratedSerializer {

    public static final HatchSpacePublishSheetKey$$serializer INSTANCE =
            new HatchSpacePublishSheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    public HatchSpacePublishSheetKey$$serializer() {
    }

    public HatchSpacePublishSheetKey$$serializer(int i) {
    }

    static {
        // The three addElement calls assign indices 0, 1 and 2 in call order. Reordering them
        // would shift which field each index decodes into. spaceId alone is declared optional.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry(
                "com.meta.hatch.ui.fileviewer.actions.HatchSpacePublishSheetKey",
                INSTANCE,
                3);
        keyWriter.addElement("slug");
        keyWriter.addElement("title");
        keyWriter.addOptionalElement("spaceId");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createTripleSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 1 is slug, bit 2 is title and bit 4 is spaceId.
        int mask = 0;
        String spaceId = null;
        String title = null;
        String slug = null;
        while (true) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 signals the end of the structure. Before that, elements may arrive in any order.
            if (index == -1) {
                break;
            } else if (index == 0) {
                slug = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                title = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                spaceId = ComposeHelpers.readStringFromSerial(
                        spaceId, serialDescriptor, compositeDecoderBeginStructure, 2);
                mask |= 4;
            } else {
                // Indices past 2 match no declared element and abort decoding with an exception.
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Both low bits must be set. With all three fields, mask 7 & 3 is 3 and decoding passes.
        // With slug and spaceId only, mask 5 & 3 is 1, so the missing-field error is thrown for
        // title.
        if (3 != (mask & 3)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, mask, 3);
            throw ExceptionFactory.createAndThrow();
        }
        HatchSpacePublishSheetKey hatchSpacePublishSheetKey =
                new HatchSpacePublishSheetKey();
        hatchSpacePublishSheetKey.slug = slug;
        hatchSpacePublishSheetKey.title = title;
        // If bit 4 is clear, spaceId becomes null, which mirrors serialize leaving out a null
        // spaceId.
        hatchSpacePublishSheetKey.spaceId = (mask & 4) == 0 ? null : spaceId;
        // This volatile write comes after the three field stores, and the Java memory model orders
        // those stores before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchSpacePublishSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchSpacePublishSheetKey self = (HatchSpacePublishSheetKey) obj;
        boolean argsChecked = EncoderChecks.checkArguments(encoder, self);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, self.slug);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, argsChecked ? 1 : 0, self.title);
        // Either condition writes spaceId, even when it is null. With defaults off and spaceId
        // null, the element is omitted and the decoder above fills in null.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || self.spaceId != null) {
            StringSerializer specDefault = StringSerializer.INSTANCE;
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, specDefault, self.spaceId);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The key is not generic, so the array is always empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
