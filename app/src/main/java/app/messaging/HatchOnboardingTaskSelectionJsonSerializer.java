/*
 * Converts HatchOnboardingTaskSelectionJson, which has a single required string element named
 * taskId, to and from an encoded structure. Decoding fails if taskId never arrives, and encoding
 * always writes it.
 */
package app.messaging;

import com.meta.hatch.onboarding.HatchOnboardingTaskSelectionJson;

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
 * A stateless serializer shared through INSTANCE. Its descriptor, built in the static block at the
 * end, holds the single taskId element at index 0.
 */
public final class HatchOnboardingTaskSelectionJsonSerializer implements GeneratedSerializer {
	public static final HatchOnboardingTaskSelectionJsonSerializer INSTANCE = new HatchOnboardingTaskSelectionJsonSerializer();
	public static final SerialDescriptor DESCRIPTOR;

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{StringSerializer.INSTANCE};
	}

	@Override
	public Object deserialize(final Decoder decoder) {
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder input = decoder.beginStructure(descriptor);
		// taskId is held in a local, and the selection is built only after the presence check, so
		// no object is created for input without taskId.
		String taskId = null;
		int seen = 0;
		while (true) {
			final int index = input.decodeElementIndex(descriptor);
			if (index == -1) {
				break;
			}
			if (index == 0) {
				taskId = input.decodeStringElement(descriptor, 0);
				// With a single element, setting seen to 1 is enough and no OR is needed. A
				// repeated taskId just replaces the earlier string.
				seen = 1;
			} else {
				// Any index other than 0 or DECODE_DONE aborts decoding.
				throw new UnknownFieldException(index);
			}
		}
		input.endStructure(descriptor);
		// A clear bit 0 means taskId never arrived, so the seen mask and the required mask 1 are
		// handed to MissingFieldThrower along with the descriptor.
		if (1 != (seen & 1)) {
			MissingFieldThrower.throwMissingFields(descriptor, seen, 1);
			throw ExceptionFactory.createAndThrow();
		}
		final HatchOnboardingTaskSelectionJson selection = new HatchOnboardingTaskSelectionJson();
		selection.taskId = taskId;
		return selection;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final HatchOnboardingTaskSelectionJson selection = (HatchOnboardingTaskSelectionJson) obj;
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeEncoder output = encoder.beginStructure(descriptor);
		output.encodeStringElement(descriptor, 0, selection.taskId);
		output.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		// The descriptor takes INSTANCE, which is already set because its field initialiser runs
		// before this block.
		final KeyWriter keyWriter = new KeyWriter("com.meta.hatch.onboarding.HatchOnboardingTaskSelectionJson", INSTANCE, 1);
		keyWriter.addRequired("taskId");
		DESCRIPTOR = keyWriter;
	}
}
