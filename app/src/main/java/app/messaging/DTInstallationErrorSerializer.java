/*
 * Converts DTInstallationError, the installer's error: an int code, a message and the application it concerns, to and from an encoded structure, in the same form as
 * DTApplicationSerializer. Every element is required (code, message, application, in that order): decoding fails
 * if one never arrives, and encoding always writes all of them.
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

public final class DTInstallationErrorSerializer implements GeneratedSerializer {
	public static final DTInstallationErrorSerializer INSTANCE = new DTInstallationErrorSerializer();
	public static final SerialDescriptor DESCRIPTOR;

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, DTApplicationSerializer.INSTANCE};
	}

	@Override
	public Object deserialize(final Decoder decoder) {
		Preconditions2.checkDecoder(decoder, 0);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
		int code = 0;
		String message = null;
		DTApplication application = null;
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
				case 2:
					application = (DTApplication) inputDecoder.decodeSerializableElement(descriptor, 2, DTApplicationSerializer.INSTANCE, application);
					bitMask |= 4;
					break;
				default:
					throw new UnknownFieldException(elementIndex);
			}
		}
		inputDecoder.endStructure(descriptor);
		if (7 != (bitMask & 7)) {
			MissingFieldThrower.throwMissingFields(descriptor, bitMask, 7);
			throw ExceptionFactory.createAndThrow();
		}
		final DTInstallationError result = new DTInstallationError();
		result.code = code;
		result.message = message;
		result.application = application;
		return result;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final DTInstallationError value = (DTInstallationError) obj;
		Preconditions2.checkEncoder(encoder);
		Preconditions2.checkNotNull(value);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
		outputEncoder.encodeIntElement(descriptor, 0, value.code);
		outputEncoder.encodeStringElement(descriptor, 1, value.message);
		outputEncoder.encodeSerializableElement(descriptor, 2, DTApplicationSerializer.INSTANCE, value.application);
		outputEncoder.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		final KeyWriter keyWriter = new KeyWriter("com.facebook.neko.directinstall.digitalturbine.DTInstallationError", INSTANCE, 3);
		keyWriter.addRequired("code");
		keyWriter.addRequired("message");
		keyWriter.addRequired("application");
		DESCRIPTOR = keyWriter;
	}
}
