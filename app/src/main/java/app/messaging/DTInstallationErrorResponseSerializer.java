/*
 * Converts DTInstallationErrorResponse, an installation error response: the error (element data) and the task id, to and from an encoded structure, in the same form as
 * DTApplicationSerializer. Every element is required (data, taskId, in that order): decoding fails
 * if one never arrives, and encoding always writes all of them.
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

/**
 * Works like the request serializer, with an error in place of the application. deserialize
 * collects element 0 through DTInstallationErrorSerializer and element 1 as a string, tracking
 * each in a bitmask. It constructs the response only after the structure ends with both present.
 * serialize writes the same two elements in index order. The nesting runs response, then error,
 * then application, and each level goes through its own serializer's INSTANCE.
 */
public final class DTInstallationErrorResponseSerializer implements GeneratedSerializer {
	public static final DTInstallationErrorResponseSerializer INSTANCE = new DTInstallationErrorResponseSerializer();
	public static final SerialDescriptor DESCRIPTOR;

	@Override
	public final KSerializer[] childSerializers() {
		// Index 0 uses the installation error serializer and index 1 the string serializer,
		// matching the descriptor's element order.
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
			// The loop stops on -1, the end-of-structure index. Elements may arrive in either
			// order.
			if (elementIndex == -1) break;
			switch (elementIndex) {
				case 0:
					// Passing the error read so far lets a repeated element be handed to the child
					// serializer along with the earlier value.
					error = (DTInstallationError) inputDecoder.decodeSerializableElement(descriptor, 0, DTInstallationErrorSerializer.INSTANCE, error);
					bitMask |= 1;
					break;
				case 1:
					taskId = inputDecoder.decodeStringElement(descriptor, 1);
					bitMask |= 2;
					break;
				default:
					throw new UnknownFieldException(elementIndex);
			}
		}
		inputDecoder.endStructure(descriptor);
		// Example: input with data but no taskId leaves the mask at 1. Since 1 & 3 is 1, not 3,
		// throwMissingFields gets the descriptor, the mask and the required mask 3. The throw
		// after it keeps the result from being built.
		if (3 != (bitMask & 3)) {
			MissingFieldThrower.throwMissingFields(descriptor, bitMask, 3);
			throw ExceptionFactory.createAndThrow();
		}
		final DTInstallationErrorResponse result = new DTInstallationErrorResponse();
		result.error = error;
		result.taskId = taskId;
		return result;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final DTInstallationErrorResponse value = (DTInstallationErrorResponse) obj;
		Preconditions2.checkEncoder(encoder);
		// Both elements are written unconditionally and in index order, which matches what
		// deserialize requires on the way back.
		Preconditions2.checkNotNull(value);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
		outputEncoder.encodeSerializableElement(descriptor, 0, DTInstallationErrorSerializer.INSTANCE, value.error);
		outputEncoder.encodeStringElement(descriptor, 1, value.taskId);
		outputEncoder.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		// Element 0 is named "data" in the encoded form, while its Java field is error. The names
		// are added in index order, and the count of 2 matches them.
		final KeyWriter keyWriter = new KeyWriter("com.facebook.neko.directinstall.digitalturbine.DTInstallationErrorResponse", INSTANCE, 2);
		keyWriter.addRequired("data");
		keyWriter.addRequired("taskId");
		DESCRIPTOR = keyWriter;
	}
}
