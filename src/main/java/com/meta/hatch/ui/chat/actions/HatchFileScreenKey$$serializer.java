/*
 * Reads and writes HatchFileScreenKey as a four-element structure, with indices 0 to 3 for label,
 * mime, sharedKey and optionalText as typed by childSerializers. Decoding accepts elements in any
 * order and tracks them in a bitmask. It requires the first two and sets absent optional ones to
 * null. Encoding always writes label and mime, and writes each optional string only if it is
 * non-null or the flag from shouldEncodeElementDefault is set. An omitted null therefore comes back as null. The
 * companion exposes the single INSTANCE.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.LayoutHelpers;
import app.messaging.ComposeHelpers;
import app.messaging.SerialDescriptorFactory;
import app.messaging.Preconditions2;
import app.messaging.ExceptionFactory;
import app.messaging.EncoderChecks;
import app.messaging.KeyWriter;
import app.messaging.MissingFieldHelper;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchFileScreenKey$$serializer implements GeneratedSerializer {
    /**
     * Static initialisers run in textual order, so INSTANCE exists before the static block passes
     * it to createDescriptor.
     */
    public static final HatchFileScreenKey$$serializer INSTANCE = new HatchFileScreenKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    public HatchFileScreenKey$$serializer() {
    }

    /**
     * Two plain strings for the required label and mime, then two nullable strings for the
     * optional elements at indices 2 and 3.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String label = null;
        String mime = null;
        String sharedKey = null;
        String optionalText = null;
        // Bits 1, 2, 4 and 8 mark indices 0 to 3; decoding label, mime and optionalText gives seen
        // = 1 | 2 | 8 = 11.
        int seen = 0;
        boolean reading = true;
        // Ends when the index is -1, the kotlinx end-of-structure marker; a repeated index
        // overwrites the earlier value.
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            // Any index beyond 3 is rejected.
                            throw LayoutHelpers.newSized(decodeElementIndex);
                        }
                        optionalText = ComposeHelpers.readStringFromSerial(optionalText, serialDescriptor, compositeDecoder, 3);
                        seen |= 8;
                    } else {
                        sharedKey = ComposeHelpers.readStringFromSerial(sharedKey, serialDescriptor, compositeDecoder, 2);
                        seen |= 4;
                    }
                } else {
                    mime = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                label = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            }
        }
        // The structure is closed before the required fields are checked.
        compositeDecoder.endStructure(serialDescriptor);
        // label (bit 0) and mime (bit 1) are required.
        if (3 != (seen & 3)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 3);
            // Keeps construction unreachable even if throwMissingFields returns. For example, seen
            // = 13 (label, sharedKey, optionalText) gives 13 & 3 = 1, so decoding fails for the
            // missing mime.
            throw ExceptionFactory.createAndThrow();
        }
        HatchFileScreenKey hatchFileScreenKey = new HatchFileScreenKey();
        hatchFileScreenKey.label = label;
        hatchFileScreenKey.mime = mime;
        // With seen = 11, 11 & 4 = 0, so sharedKey is null; 11 & 8 = 8, so optionalText keeps its
        // decoded value.
        if ((seen & 4) == 0) {
            hatchFileScreenKey.sharedKey = null;
        } else {
            hatchFileScreenKey.sharedKey = sharedKey;
        }
        if ((seen & 8) == 0) {
            hatchFileScreenKey.optionalText = null;
        } else {
            hatchFileScreenKey.optionalText = optionalText;
        }
        // Store fence so the populated fields are published safely.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchFileScreenKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchFileScreenKey hatchFileScreenKey = (HatchFileScreenKey) obj;
        // encodeFlag is 1 when EncoderChecks.checkArguments returns true and 0 otherwise,
        // and it is handed to the mime call.
        int encodeFlag = EncoderChecks.checkArguments(encoder, hatchFileScreenKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // label and mime are written on every call, matching their required status in deserialize.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchFileScreenKey.label);
        compositeEncoder.encodeStringElement(serialDescriptor, encodeFlag, hatchFileScreenKey.mime);
        // shouldEncodeElementDefault is queried once, and its result is reused for both optional elements.
        boolean encodesDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        // A null sharedKey is omitted unless the shouldEncodeElementDefault flag is set; deserialize restores an omitted
        // one as null.
        if (encodesDefaults || hatchFileScreenKey.sharedKey != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, hatchFileScreenKey.sharedKey);
        }
        // The same rule applies to optionalText at index 3.
        if (encodesDefaults || hatchFileScreenKey.optionalText != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, hatchFileScreenKey.optionalText);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchFileScreenKey$$serializer(int marker) {
    }

    static {
        // Declares a descriptor of size 4; names are registered in index order, so label is
        // element 0, mime 1 and sharedKey 2.
        KeyWriter keyWriter = SerialDescriptorFactory.createDescriptor("com.meta.hatch.ui.chat.actions.HatchFileScreenKey", INSTANCE, 4);
        keyWriter.addFirstElement("label");
        keyWriter.addElement("mime");
        keyWriter.addElement("sharedKey");
        descriptor = keyWriter;
    }
}
