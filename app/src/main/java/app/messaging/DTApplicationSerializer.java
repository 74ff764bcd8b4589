/*
 * Converts DTApplication, which has a single required string element named packageName, to and
 * from an encoded structure, in the same form as QuickReplyAnswerObjectSerializer. Decoding fails
 * if packageName never arrives, and encoding always writes it.
 */
package app.messaging;

import com.facebook.neko.directinstall.digitalturbine.DTApplication;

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
 * Reads and writes a DTApplication as a one-element structure. It is the child serializer that the
 * request and installation-error serializers hand their nested application to. deserialize loops
 * over element indices until the decoder signals the end, notes packageName in a one-bit mask,
 * then builds the object. serialize writes that one element. The descriptor and instance are
 * static and fixed at class load.
 */
public final class DTApplicationSerializer implements GeneratedSerializer {
	public static final DTApplicationSerializer INSTANCE = new DTApplicationSerializer();
	public static final SerialDescriptor DESCRIPTOR;

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{StringSerializer.INSTANCE};
	}

	@Override
	public Object deserialize(final Decoder decoder) {
		Preconditions2.checkDecoder(decoder, 0);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
		String packageName = null;
		int bitMask = 0;
		while (true) {
			// -1 ends the loop. Index 0 is the only element this structure has, and any other
			// index throws.
			final int elementIndex = inputDecoder.decodeElementIndex(descriptor);
			if (elementIndex == -1) break;
			if (elementIndex == 0) {
				packageName = inputDecoder.decodeStringElement(descriptor, 0);
				// Only one element exists, so setting the mask to 1 here gives the same result as
				// or-ing in bit 1.
				bitMask = 1;
			} else {
				throw new UnknownFieldException(elementIndex);
			}
		}
		inputDecoder.endStructure(descriptor);
		// An input that closes without packageName leaves the mask at 0. Since 0 & 1 is not 1, the
		// missing-field path runs, and the throw keeps the method from building an object.
		if (1 != (bitMask & 1)) {
			MissingFieldThrower.throwMissingFields(descriptor, bitMask, 1);
			throw ExceptionFactory.createAndThrow();
		}
		final DTApplication application = new DTApplication();
		application.packageName = packageName;
		return application;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final DTApplication application = (DTApplication) obj;
		Preconditions2.checkEncoder(encoder);
		Preconditions2.checkNotNull(application);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
		outputEncoder.encodeStringElement(descriptor, 0, application.packageName);
		outputEncoder.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		// The element count given here is 1, and it must agree with the single addRequired call
		// and with the one-entry childSerializers array.
		final KeyWriter keyWriter = new KeyWriter("com.facebook.neko.directinstall.digitalturbine.DTApplication", INSTANCE, 1);
		keyWriter.addRequired("packageName");
		DESCRIPTOR = keyWriter;
	}
}
