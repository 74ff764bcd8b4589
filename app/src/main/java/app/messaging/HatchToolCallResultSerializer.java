/*
 * Converts HatchToolCallResult to and from an encoded structure of six optional elements: isError,
 * type, message, name, content (any JSON) and id, in the order its equals compares them. An element
 * that is absent keeps the result's default (false, or null); encoding skips an element at its
 * default unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.model.HatchToolCallResult;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * A stateless serializer shared through INSTANCE. The six element indexes fixed by the static
 * block are the ones childSerializers, serialize and deserialize use, so all four must change
 * together.
 */
public final class HatchToolCallResultSerializer implements GeneratedSerializer {
	public static final HatchToolCallResultSerializer INSTANCE = new HatchToolCallResultSerializer();
	public static final SerialDescriptor DESCRIPTOR;

	@Override
	public final KSerializer[] childSerializers() {
		// The nullable wrappers tell the format that every element except isError may hold null.
		// One wrapped string serializer is reused for type, message, name and id.
		final KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
		return new KSerializer[]{BooleanSerializer.INSTANCE, nullableString, nullableString, nullableString, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), nullableString};
	}

	@Override
	public Object deserialize(final Decoder decoder) {
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder input = decoder.beginStructure(descriptor);
		// Elements the input omits keep whatever the freshly constructed result holds.
		final HatchToolCallResult result = new HatchToolCallResult();
		while (true) {
			final int index = input.decodeElementIndex(descriptor);
			if (index == -1) {
				break;
			}
			if (index == 0) {
				result.isError = input.decodeBooleanElement(descriptor, 0);
			} else if (index == 1) {
				// The current field value goes in as the previous value.
				// decodeNullableSerializableElement handles an explicit null itself, so a JSON
				// null sets type to null while StringSerializer only ever sees real strings.
				result.type = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, result.type);
			} else if (index == 2) {
				result.message = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, result.message);
			} else if (index == 3) {
				result.name = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, result.name);
			} else if (index == 4) {
				// content accepts any JSON element (object, array or primitive) through
				// JsonElementSerializer, which works only with a JSON decoder.
				result.content = (JsonElement) input.decodeNullableSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, result.content);
			} else if (index == 5) {
				result.id = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, result.id);
			} else {
				// An index outside 0 to 5 aborts decoding. There is no missing-field check because
				// every element is optional.
				throw new UnknownFieldException(index);
			}
		}
		input.endStructure(descriptor);
		return result;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final HatchToolCallResult result = (HatchToolCallResult) obj;
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeEncoder output = encoder.beginStructure(descriptor);
		// isError is written only when true, unless defaults are requested.
		if (output.shouldEncodeElementDefault(descriptor, 0) || result.isError) {
			output.encodeBooleanElement(descriptor, 0, result.isError);
		}
		// A null string is skipped, but with defaults requested it is written as an explicit null
		// through the nullable encode call. For example, a result with isError false, message
		// "done" and everything else null writes only message.
		if (output.shouldEncodeElementDefault(descriptor, 1) || result.type != null) {
			output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, result.type);
		}
		if (output.shouldEncodeElementDefault(descriptor, 2) || result.message != null) {
			output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, result.message);
		}
		if (output.shouldEncodeElementDefault(descriptor, 3) || result.name != null) {
			output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, result.name);
		}
		if (output.shouldEncodeElementDefault(descriptor, 4) || result.content != null) {
			output.encodeNullableSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, result.content);
		}
		if (output.shouldEncodeElementDefault(descriptor, 5) || result.id != null) {
			output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, result.id);
		}
		output.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		final KeyWriter keyWriter = new KeyWriter("com.meta.hatch.model.HatchToolCallResult", INSTANCE, 6);
		// Every element is added as optional, matching the default-skipping in serialize and the
		// absence of a presence check in deserialize.
		keyWriter.addOptional("isError");
		keyWriter.addOptional("type");
		keyWriter.addOptional("message");
		keyWriter.addOptional("name");
		keyWriter.addOptional("content");
		keyWriter.addOptional("id");
		DESCRIPTOR = keyWriter;
	}
}
