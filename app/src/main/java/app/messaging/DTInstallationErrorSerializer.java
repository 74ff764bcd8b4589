/*
 * Converts DTInstallationError, whose elements are code (int), message (string) and application
 * (a DTApplication), to and from an encoded structure, in the same form as DTApplicationSerializer.
 * Decoding fails if any of the three never arrives, and encoding always writes all three.
 */
package app.messaging;

import com.facebook.neko.directinstall.digitalturbine.DTApplication;
import com.facebook.neko.directinstall.digitalturbine.DTInstallationError;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Handles the innermost error level of the install responses: an int code, a string message and a
 * nested application. deserialize decodes each by index into a local and flags it in a three-bit
 * mask. After the structure ends, the mask must be full before a DTInstallationError is filled in.
 * serialize writes code, message and application in that index order. The application part goes
 * through DTApplicationSerializer.INSTANCE, and INSTANCE and DESCRIPTOR here are static and set
 * once at class load.
 */
public final class DTInstallationErrorSerializer implements GeneratedSerializer {
    public static final DTInstallationErrorSerializer INSTANCE = new DTInstallationErrorSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public final KSerializer[] childSerializers() {
        // The array order is the element order: the int serializer for code at 0, the string
        // serializer for message at 1 and the application serializer at 2.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, DTApplicationSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        final SerialDescriptor descriptor = DESCRIPTOR;
        final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
        // 0 is only a starting value. A missing code fails the mask check below, so an absent code
        // never comes back as 0.
        int code = 0;
        String message = null;
        DTApplication application = null;
        int bitMask = 0;
        while (true) {
            // -1 marks the end of the structure. Indices arrive in input order, not necessarily 0,
            // 1, 2.
            final int elementIndex = inputDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                break;
            }
            if (elementIndex == 0) {
                code = inputDecoder.decodeIntElement(descriptor, 0);
                bitMask |= 1;
            } else if (elementIndex == 1) {
                message = inputDecoder.decodeStringElement(descriptor, 1);
                bitMask |= 2;
            } else if (elementIndex == 2) {
                // The application decoded so far is passed in as the previous value, so a repeated
                // element reaches the nested serializer with the earlier one.
                application = (DTApplication) inputDecoder.decodeSerializableElement(descriptor, 2, DTApplicationSerializer.INSTANCE, application);
                bitMask |= 4;
            } else {
                throw new UnknownFieldException(elementIndex);
            }
        }
        inputDecoder.endStructure(descriptor);
        // Bits 1, 2 and 4 stand for code, message and application, so 7 means all three arrived.
        // Example: code and application without message give 1 | 4 = 5, and 5 & 7 is 5.
        // throwMissingFields then runs with mask 5 and required mask 7, and the throw keeps the
        // error from being built.
        if (7 != (bitMask & 7)) {
            MissingFieldThrower.throwMissingFields(descriptor, bitMask, 7);
            throw ExceptionFactory.createAndThrow();
        }
        final DTInstallationError error = new DTInstallationError();
        error.code = code;
        error.message = message;
        error.application = application;
        return error;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(final Encoder encoder, final Object obj) {
        final DTInstallationError error = (DTInstallationError) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkNotNull(error);
        final SerialDescriptor descriptor = DESCRIPTOR;
        final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
        // Written in the same index order that deserialize reads by.
        outputEncoder.encodeIntElement(descriptor, 0, error.code);
        outputEncoder.encodeStringElement(descriptor, 1, error.message);
        outputEncoder.encodeSerializableElement(descriptor, 2, DTApplicationSerializer.INSTANCE, error.application);
        outputEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The element count 3 and the three addRequired names, in index order, define the indices
        // used above. Changing one means changing the childSerializers array and both encode and
        // decode to match.
        final KeyWriter keyWriter = new KeyWriter("com.facebook.neko.directinstall.digitalturbine.DTInstallationError", INSTANCE, 3);
        keyWriter.addRequired("code");
        keyWriter.addRequired("message");
        keyWriter.addRequired("application");
        DESCRIPTOR = keyWriter;
    }
}
