/*
 * Converts DTGenericError, a generic error: an int code and a message, to and from an encoded structure, in the same form as
 * DTApplicationSerializer. Every element is required (code, message, in that order): decoding fails
 * if one never arrives, and encoding always writes all of them.
 */
package app.messaging;

import com.facebook.neko.directinstall.digitalturbine.DTGenericError;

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
 * Reads and writes DTGenericError as two required elements, index 0 an int and index 1 a string,
 * and DTGenericErrorResponseSerializer reuses INSTANCE for its nested error. deserialize loops
 * over element indices until the end marker and sets one mask bit per element seen. It builds the
 * result only once both bits are set, while serialize writes both elements with no condition. The
 * element order in childSerializers, the descriptor and both methods must stay the same.
 */
public final class DTGenericErrorSerializer implements GeneratedSerializer {
	public static final DTGenericErrorSerializer INSTANCE = new DTGenericErrorSerializer();
	public static final SerialDescriptor DESCRIPTOR;

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
	}

	@Override
	public Object deserialize(final Decoder decoder) {
		Preconditions2.checkDecoder(decoder, 0);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
		// Zero and null are placeholders only; the mask check below keeps them out of a result
		// when an element is absent.
		int code = 0;
		String message = null;
		int bitMask = 0;
		while (true) {
			final int elementIndex = inputDecoder.decodeElementIndex(descriptor);
			if (elementIndex == -1) break;
			switch (elementIndex) {
				case 0:
					code = inputDecoder.decodeIntElement(descriptor, 0);
					bitMask |= 1;
					break;
				case 1:
					message = inputDecoder.decodeStringElement(descriptor, 1);
					bitMask |= 2;
					break;
				default:
					throw new UnknownFieldException(elementIndex);
			}
		}
		inputDecoder.endStructure(descriptor);
		// Mask 3 needs bits 0 and 1. If only code arrives the mask is 1, and 1 & 3 = 1, so the
		// missing-field path runs; with both elements it is 3 and decoding goes on.
		if (3 != (bitMask & 3)) {
			MissingFieldThrower.throwMissingFields(descriptor, bitMask, 3);
			// Reached only if the previous call returns, so an incomplete error is never built.
			throw ExceptionFactory.createAndThrow();
		}
		final DTGenericError result = new DTGenericError();
		result.code = code;
		result.message = message;
		return result;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final DTGenericError value = (DTGenericError) obj;
		Preconditions2.checkEncoder(encoder);
		Preconditions2.checkNotNull(value);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
		outputEncoder.encodeIntElement(descriptor, 0, value.code);
		outputEncoder.encodeStringElement(descriptor, 1, value.message);
		outputEncoder.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		// The count 2 sizes the descriptor. The names added next take indices 0 and 1 in that
		// order, matching the switch cases.
		final KeyWriter keyWriter = new KeyWriter("com.facebook.neko.directinstall.digitalturbine.DTGenericError", INSTANCE, 2);
		keyWriter.addRequired("code");
		keyWriter.addRequired("message");
		DESCRIPTOR = keyWriter;
	}
}
