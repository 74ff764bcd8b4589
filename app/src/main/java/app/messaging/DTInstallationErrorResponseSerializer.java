/*
 * Converts DTInstallationErrorResponse, whose elements are data (the DTInstallationError, which
 * toString also prints as data=) and taskId (string), to and from an encoded structure, in the same
 * form as DTInstallationErrorSerializer. Decoding fails if either never arrives.
 */
package app.messaging;

import com.facebook.neko.directinstall.digitalturbine.DTInstallationError;
import com.facebook.neko.directinstall.digitalturbine.DTInstallationErrorResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DTInstallationErrorResponseSerializer implements GeneratedSerializer {
    public static final DTInstallationErrorResponseSerializer INSTANCE = new DTInstallationErrorResponseSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DTInstallationErrorSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        final SerialDescriptor descriptor = DESCRIPTOR;
        final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
        DTInstallationError error = null;
        String taskId = null;
        int bitMask = 0;
        while (true) {
            final int elementIndex = inputDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                break;
            }
            if (elementIndex == 0) {
                error = (DTInstallationError) inputDecoder.decodeSerializableElement(descriptor, 0, DTInstallationErrorSerializer.INSTANCE, error);
                bitMask |= 1;
            } else if (elementIndex == 1) {
                taskId = inputDecoder.decodeStringElement(descriptor, 1);
                bitMask |= 2;
            } else {
                throw new UnknownFieldException(elementIndex);
            }
        }
        inputDecoder.endStructure(descriptor);
        if (3 != (bitMask & 3)) {
            MissingFieldThrower.throwMissingFields(descriptor, bitMask, 3);
            throw ExceptionFactory.createAndThrow();
        }
        final DTInstallationErrorResponse response = new DTInstallationErrorResponse();
        response.error = error;
        response.taskId = taskId;
        return response;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(final Encoder encoder, final Object obj) {
        final DTInstallationErrorResponse response = (DTInstallationErrorResponse) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkNotNull(response);
        final SerialDescriptor descriptor = DESCRIPTOR;
        final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
        outputEncoder.encodeSerializableElement(descriptor, 0, DTInstallationErrorSerializer.INSTANCE, response.error);
        outputEncoder.encodeStringElement(descriptor, 1, response.taskId);
        outputEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        final KeyWriter keyWriter = new KeyWriter("com.facebook.neko.directinstall.digitalturbine.DTInstallationErrorResponse", INSTANCE, 2);
        keyWriter.addRequired("data");
        keyWriter.addRequired("taskId");
        DESCRIPTOR = keyWriter;
    }
}
