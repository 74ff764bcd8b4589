/*
 * Encodes and decodes the shake-to-report sheet key as a structure with one element,
 * screenshotUri, at index 0. A single shared INSTANCE owns a descriptor that the static block
 * builds once. Both deserialize and serialize open and close a structure on that descriptor. Both
 * rely on screenshotUri sitting at index 0.
 */
package com.meta.hatch.ui.settings.support;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.ApiDeprecationLevel;
import app.messaging.ClassSerializer;
import app.messaging.ComposeHelpers;
import app.messaging.ExceptionFactory;
import app.messaging.HatchMessageHelpers;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldThrower;
import app.messaging.Preconditions2;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = ApiDeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchShakeToReportSheetKey$$serializer implements ClassSerializer {
    public static final HatchShakeToReportSheetKey$$serializer INSTANCE = new HatchShakeToReportSheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter keyWriterNewNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.support.HatchShakeToReportSheetKey", INSTANCE, 1);
        keyWriterNewNamedEntry.addElement("screenshotUri");
        descriptor = keyWriterNewNamedEntry;
    }

    public HatchShakeToReportSheetKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchMessageHelpers.defaultSerializerArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        int i = 0;
        while (true) {
            // Reads element indices until the decoder returns -1, which ends the structure, so the
            // field may be absent from the input.
            int iDecodeElementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                break;
            }
            // Only index 0 exists, so any other index throws instead of being skipped.
            if (iDecodeElementIndex != 0) {
                throw LayoutHelpers.newSized(iDecodeElementIndex);
            }
            str = ComposeHelpers.readStringFromSerial(str, serialDescriptor, structureDecoder, 0);
            // Bit 0 of i records that screenshotUri was seen. A repeated element only overwrites
            // str.
            i = 1;
        }
        structureDecoder.endStructure(serialDescriptor);
        // The field is required. For input with no elements the loop exits at once with i = 0, 0 &
        // 1 is 0, and decoding throws instead of building a key.
        if (1 != (i & 1)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        HatchShakeToReportSheetKey hatchShakeToReportSheetKey = new HatchShakeToReportSheetKey();
        hatchShakeToReportSheetKey.screenshotUri = str;
        // Under the Java memory model, a volatile write after the field store orders that store
        // before later reads of the same volatile field on other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchShakeToReportSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchShakeToReportSheetKey hatchShakeToReportSheetKey = (HatchShakeToReportSheetKey) obj;
        Preconditions2.checkEncoderNotNull(encoder);
        Preconditions2.checkValueNotNull(hatchShakeToReportSheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Writes the URI as element 0 with the default spec, the same index that deserialize
        // expects.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, hatchShakeToReportSheetKey.screenshotUri);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchShakeToReportSheetKey$$serializer(int i) {
    }
}
