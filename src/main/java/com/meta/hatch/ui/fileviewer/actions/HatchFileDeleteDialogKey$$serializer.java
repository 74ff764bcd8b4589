/*
 * Encodes and decodes HatchFileDeleteDialogKey with kotlinx.serialization. deserialize reads
 * elements by index until the decoder signals the end, recording each field seen in a bit mask. It
 * requires name and loggingScreen and fills origin with "file_editor" when it is absent. serialize
 * writes name and loggingScreen every time, and writes origin only when the encoder wants defaults
 * or origin differs from "file_editor". The companion returns the shared INSTANCE.
 */
package com.meta.hatch.ui.fileviewer.actions;

import app.messaging.BooleanUtils2;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchMessageHelpers;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchFileDeleteDialogKey$$serializer implements GeneratedSerializer {
    public static final HatchFileDeleteDialogKey$$serializer INSTANCE = new HatchFileDeleteDialogKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Built once in the static initializer under the key's class name and shared by every
        // call.
        KeyWriter generatedDescriptor = HatchMessageHelpers.createPathDescriptor("com.meta.hatch.ui.fileviewer.actions.HatchFileDeleteDialogKey", INSTANCE, 3);
        generatedDescriptor.addElement("name");
        generatedDescriptor.addOptionalElement("loggingScreen");
        descriptor = generatedDescriptor;
    }

    public HatchFileDeleteDialogKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All three elements are plain strings.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String name = null;
        String origin = null;
        String loggingScreen = null;
        // Bit 1 marks name, bit 2 loggingScreen and bit 4 origin.
        int presentMask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                presentMask |= 1;
            } else if (index == 1) {
                loggingScreen = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                presentMask |= 2;
            } else {
                if (index != 2) {
                    // An index outside 0 to 2 aborts decoding with an exception.
                    throw LayoutHelpers.newSized(index);
                }
                origin = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                presentMask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Bits 1 and 2 must both be set; e.g. a mask of 5 (name and origin only) fails because 5 &
        // 3 is 1.
        if (3 != (presentMask & 3)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, presentMask, 3);
            throw ExceptionFactory.createAndThrow();
        }
        HatchFileDeleteDialogKey hatchFileDeleteDialogKey = new HatchFileDeleteDialogKey();
        hatchFileDeleteDialogKey.name = name;
        hatchFileDeleteDialogKey.loggingScreen = loggingScreen;
        // The mask is checked instead of null, so an absent origin becomes "file_editor" while a
        // decoded one is kept.
        hatchFileDeleteDialogKey.origin = (presentMask & 4) == 0 ? "file_editor" : origin;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchFileDeleteDialogKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchFileDeleteDialogKey hatchFileDeleteDialogKey = (HatchFileDeleteDialogKey) obj;
        int i = BooleanUtils2.needsSelfEncoding(encoder, hatchFileDeleteDialogKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchFileDeleteDialogKey.name);
        compositeEncoder.encodeStringElement(serialDescriptor, i, hatchFileDeleteDialogKey.loggingScreen);
        // origin is left out when it equals the default and defaults are not requested, which
        // matches the fallback in deserialize.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !"file_editor".equals(hatchFileDeleteDialogKey.origin)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, hatchFileDeleteDialogKey.origin);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The int argument is ignored.
     */
    public HatchFileDeleteDialogKey$$serializer(int i) {
    }
}
