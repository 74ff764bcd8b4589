/*
 * Converts MentionData (offset, length, id, type) to and from an encoded structure in which the
 * two integers are required and the two strings are optional and nullable. The static block builds
 * the shared INSTANCE and a DESCRIPTOR whose element order, 0 to 3, is the index scheme used by
 * deserialize, serialize and childSerializers. Decoding tracks which elements arrived in a bit
 * mask, rejects input without offset and length, and sets missing strings to null.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendtext.data.MentionData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MentionDataSerializer2 implements GeneratedSerializer {
	public static final MentionDataSerializer2 INSTANCE;
	public static final SerialDescriptor DESCRIPTOR;
	
	public MentionDataSerializer2() {
	}
	
	public MentionDataSerializer2(final int ignored) {
	}
	
	@Override
	public final KSerializer[] childSerializers() {
		final IntSerializer intSerializer = IntSerializer.INSTANCE;
		final StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// The order must match the descriptor indexes; changing it makes decoded values land in
		// the wrong fields.
		return new KSerializer[]{
				intSerializer,                                  // 0: offset
				intSerializer,                                  // 1: length
				BuiltinSerializersKt.getNullable(stringSerializer), // 2: id (nullable)
				BuiltinSerializersKt.getNullable(stringSerializer), // 3: type (nullable)
		};
	}
	
	@Override
	public Object deserialize(final Decoder decoder) {
		Preconditions2.checkDecoder(decoder, 0);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
		int offset = 0;
		int length = 0;
		String mentionId = null;
		String mentionType = null;
		// Bits 1, 2, 4 and 8 mark offset, length, id and type as seen.
		int bitMask = 0;
		while (true) {
			final int elementIndex = inputDecoder.decodeElementIndex(descriptor);
			if (elementIndex == -1) break;
			switch (elementIndex) {
				case 0:
					offset = inputDecoder.decodeIntElement(descriptor, 0);
					bitMask |= 1;
					break;
				case 1:
					length = inputDecoder.decodeIntElement(descriptor, 1);
					bitMask |= 2;
					break;
				case 2:
					// An explicit null value still sets bit 4, so a present-but-null id and an
					// absent id both end up null.
					mentionId = (String) inputDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, mentionId);
					bitMask |= 4;
					break;
				case 3:
					mentionType = (String) inputDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, mentionType);
					bitMask |= 8;
					break;
				default:
					throw new UnknownFieldException(elementIndex);
			}
		}
		inputDecoder.endStructure(descriptor);
		// 3 covers offset and length; an input holding only offset gives 1 & 3 = 1, which is not
		// 3, so decoding throws.
		if (3 != (bitMask & 3)) {
			MissingFieldThrower.throwMissingFields(descriptor, bitMask, 3);
			throw ExceptionFactory.createAndThrow();
		}
		final MentionData mentionData = new MentionData();
		mentionData.offset = offset;
		mentionData.length = length;
		// A missing id or type is forced to null before the object is filled.
		if ((bitMask & 4) == 0) {
			mentionId = null;
		}
		mentionData.id = mentionId;
		if ((bitMask & 8) == 0) {
			mentionType = null;
		}
		mentionData.type = mentionType;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return mentionData;
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
	
	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final MentionData data = (MentionData) obj;
		final SerialDescriptor descriptor = DESCRIPTOR;
		// the check's result doubles as the element index of length
		final int checked = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
		final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
		
		// Offset and length are required, so they are always written, even when zero.
		outputEncoder.encodeIntElement(descriptor, 0, data.offset);
		outputEncoder.encodeIntElement(descriptor, checked, data.length);
		
		// id and type are dropped when null unless the encoder asks for defaults; deserialize
		// restores them to null.
		final boolean encodeDefault = outputEncoder.shouldEncodeElementDefault(descriptor, 2);
		if (encodeDefault || data.id != null) {
			outputEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.id);
		}
		if (encodeDefault || data.type != null) {
			outputEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, data.type);
		}
		outputEncoder.endStructure(descriptor);
	}
	
	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
	
	static {
		final MentionDataSerializer2 serializer = new MentionDataSerializer2(0);
		INSTANCE = serializer;
		// Four elements, and the order of the add calls sets indexes 0..3.
		final KeyWriter keyWriter = new KeyWriter("com.facebook.xapp.messaging.modularsync.mutation.sendtext.data.MentionData", serializer, 4);
		keyWriter.addRequired("offset");
		keyWriter.addRequired("length");
		keyWriter.addOptional("id");
		keyWriter.addOptional("type");
		DESCRIPTOR = keyWriter;
	}
}
