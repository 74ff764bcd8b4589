/*
 * Converts DTGenericErrorResponse, a generic error response: the error (element data), to and from an encoded structure, in the same form as
 * DTApplicationSerializer. Every element is required (data, in that order): decoding fails
 * if one never arrives, and encoding always writes all of them.
 */
package app.messaging;

import com.facebook.neko.directinstall.digitalturbine.DTGenericError;
import com.facebook.neko.directinstall.digitalturbine.DTGenericErrorResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Reads and writes DTGenericErrorResponse by handing its single element, the error field, whole to
 * DTGenericErrorSerializer.INSTANCE, so a nested error lacking its code or message fails inside
 * that call. INSTANCE and DESCRIPTOR are shared singletons. The static block runs after INSTANCE
 * is set, because static initializers run in text order, so the descriptor can point back to it.
 * Decoding records each element it sees in a bit mask and checks that mask before building the
 * result.
 */
public final class DTGenericErrorResponseSerializer implements GeneratedSerializer {
	public static final DTGenericErrorResponseSerializer INSTANCE = new DTGenericErrorResponseSerializer();
	public static final SerialDescriptor DESCRIPTOR;

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{DTGenericErrorSerializer.INSTANCE};
	}

	@Override
	public Object deserialize(final Decoder decoder) {
		Preconditions2.checkDecoder(decoder, 0);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
		DTGenericError error = null;
		int bitMask = 0;
		while (true) {
			// Elements arrive in whatever order the format yields them, and -1 is the
			// end-of-structure marker that stops the loop.
			final int elementIndex = inputDecoder.decodeElementIndex(descriptor);
			if (elementIndex == -1) break;
			switch (elementIndex) {
				case 0:
					error = (DTGenericError) inputDecoder.decodeSerializableElement(descriptor, 0, DTGenericErrorSerializer.INSTANCE, error);
					bitMask |= 1;
					break;
				default:
					throw new UnknownFieldException(elementIndex);
			}
		}
		inputDecoder.endStructure(descriptor);
		// Bit 0 stands for element 0. With no "data" element the mask stays 0, and 0 & 1 = 0, so
		// decoding fails instead of returning a response with a null error.
		if (1 != (bitMask & 1)) {
			MissingFieldThrower.throwMissingFields(descriptor, bitMask, 1);
			// Reached only if the missing-field call returns, so this branch never goes on to
			// build a result.
			throw ExceptionFactory.createAndThrow();
		}
		final DTGenericErrorResponse result = new DTGenericErrorResponse();
		result.error = error;
		return result;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final DTGenericErrorResponse value = (DTGenericErrorResponse) obj;
		Preconditions2.checkEncoder(encoder);
		Preconditions2.checkNotNull(value);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
		outputEncoder.encodeSerializableElement(descriptor, 0, DTGenericErrorSerializer.INSTANCE, value.error);
		outputEncoder.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		// Count 1 must match childSerializers and the switch in deserialize. The encoded key is
		// "data" although the model field is error.
		final KeyWriter keyWriter = new KeyWriter("com.facebook.neko.directinstall.digitalturbine.DTGenericErrorResponse", INSTANCE, 1);
		keyWriter.addRequired("data");
		DESCRIPTOR = keyWriter;
	}
}
