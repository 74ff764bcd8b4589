/*
 * Converts MessengerMessageReactionModel to and from an encoded structure of four optional
 * elements: messageId, reaction and actorId (nullable strings) and timestampMs. An element that is
 * absent keeps the model's default (null, or zero for the time); encoding skips an element at its
 * default unless the encoder asks for defaults.
 */
package app.messaging;

import com.facebook.messaging.modularsync.models.MessengerMessageReactionModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ReactionModelSerializer implements GeneratedSerializer {
	/**
	 * The one shared serializer. It is initialized before the static block reads it, because Java
	 * runs static initializers in textual order.
	 */
	public static final ReactionModelSerializer INSTANCE = new ReactionModelSerializer();
	/**
	 * Built in the static block with four elements, all optional, whose indexes 0 to 3 match the
	 * branches of deserialize.
	 */
	public static final SerialDescriptor DESCRIPTOR;

	@Override
	public final KSerializer[] childSerializers() {
		// Three nullable string serializers and then a plain long serializer, in descriptor order.
		// The time is not nullable, so a missing time stays 0 rather than null.
		return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
	}

	@Override
	public Object deserialize(final Decoder decoder) {
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder input = decoder.beginStructure(descriptor);
		final MessengerMessageReactionModel model = new MessengerMessageReactionModel();
		// No mask of seen elements is kept because every element is optional; an empty structure
		// yields a model holding only its defaults.
		while (true) {
			final int index = input.decodeElementIndex(descriptor);
			if (index == -1) {
				break;
			}
			if (index == 0) {
				// The current field is passed as the previous value; an explicit null in the input
				// sets the field to null.
				model.messageId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, model.messageId);
			} else if (index == 1) {
				model.reaction = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, model.reaction);
			} else if (index == 2) {
				model.actorId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, model.actorId);
			} else if (index == 3) {
				// A plain long is read here, so this element cannot carry null.
				model.timestampMs = input.decodeLongElement(descriptor, 3);
			} else {
				// An index past 3 is not in the descriptor, so decoding ends with this exception.
				throw new UnknownFieldException(index);
			}
		}
		input.endStructure(descriptor);
		return model;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final MessengerMessageReactionModel model = (MessengerMessageReactionModel) obj;
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeEncoder output = encoder.beginStructure(descriptor);
		// Each element is written only when it differs from its default or the encoder asks for
		// defaults; for example, a model with only reaction set and defaults off writes just
		// element 1.
		if (output.shouldEncodeElementDefault(descriptor, 0) || model.messageId != null) {
			output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, model.messageId);
		}
		if (output.shouldEncodeElementDefault(descriptor, 1) || model.reaction != null) {
			output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, model.reaction);
		}
		if (output.shouldEncodeElementDefault(descriptor, 2) || model.actorId != null) {
			output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, model.actorId);
		}
		// A timestamp of exactly 0 cannot be told apart from an absent one: with defaults off it
		// is skipped here and reads back as 0.
		if (output.shouldEncodeElementDefault(descriptor, 3) || model.timestampMs != 0L) {
			output.encodeLongElement(descriptor, 3, model.timestampMs);
		}
		output.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		final KeyWriter keyWriter = new KeyWriter("com.facebook.messaging.modularsync.models.MessengerMessageReactionModel", INSTANCE, 4);
		// addOptional gives each element a default, which is why deserialize requires none of
		// them.
		keyWriter.addOptional("messageId");
		keyWriter.addOptional("reaction");
		keyWriter.addOptional("actorId");
		keyWriter.addOptional("timestampMs");
		// KeyWriter is itself the SerialDescriptor, so the writer becomes the descriptor once all
		// four elements are added.
		DESCRIPTOR = keyWriter;
	}
}
