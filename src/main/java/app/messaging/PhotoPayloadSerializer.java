/*
 * Converts PhotoPayload to and from an encoded structure with seven indexed elements: file path,
 * MIME type, width, height, thumbnail URI, animated flag and durable source URI. The static block
 * creates the shared INSTANCE and a DESCRIPTOR in which fileMimeType, fileWidth and fileHeight are
 * required and the rest are optional. deserialize loops over incoming elements, marks each one in
 * a bit mask, and builds the object only after the end marker, when the required bits are present.
 * serialize always writes the required elements and omits optional ones still at their default
 * unless the encoder asks for defaults.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.PhotoPayload;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PhotoPayloadSerializer implements GeneratedSerializer {
	public static final PhotoPayloadSerializer INSTANCE;
	public static final SerialDescriptor DESCRIPTOR;
	
	public PhotoPayloadSerializer() {
	}
	
	public PhotoPayloadSerializer(final int ignored) {
	}
	
	@Override
	public final KSerializer[] childSerializers() {
		// Slots 0..6 must line up with the descriptor's element indexes; filePath and fileMimeType
		// are non-nullable strings, while the two URIs accept null.
		final StringSerializer stringSerializer = StringSerializer.INSTANCE;
		final IntSerializer intSerializer = IntSerializer.INSTANCE;
		return new KSerializer[]{
				stringSerializer, // filePath
				stringSerializer, // fileMimeType
				intSerializer,    // fileWidth
				intSerializer,    // fileHeight
				BuiltinSerializersKt.getNullable(stringSerializer), // thumbnailUri
				BooleanSerializer.INSTANCE,                     // isAnimatedImage
				BuiltinSerializersKt.getNullable(stringSerializer), // durableSourceUri
		};
	}
	
	@Override
	public Object deserialize(final Decoder decoder) {
		Preconditions2.checkDecoder(decoder, 0);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
		String filePath = null;
		String fileMimeType = null;
		int width = 0;
		int height = 0;
		String thumbnailUri = null;
		boolean isAnimatedImage = false;
		String durableSourceUri = null;
		// Bit i records that element i was read, for example 1 for filePath and 64 for
		// durableSourceUri.
		int bitMask = 0;
		while (true) {
			final int elementIndex = inputDecoder.decodeElementIndex(descriptor);
			// Each case continues the loop, so the only exits are the return in the -1 case or a
			// thrown exception.
			switch (elementIndex) {
				case 0:
					filePath = inputDecoder.decodeStringElement(descriptor, 0);
					bitMask |= 1;
					continue;
				case 1:
					fileMimeType = inputDecoder.decodeStringElement(descriptor, 1);
					bitMask |= 2;
					continue;
				case 2:
					width = inputDecoder.decodeIntElement(descriptor, 2);
					bitMask |= 4;
					continue;
				case 3:
					height = inputDecoder.decodeIntElement(descriptor, 3);
					bitMask |= 8;
					continue;
				case 4:
					thumbnailUri = MessagingHelpers2.decodeNullableString(thumbnailUri, descriptor, inputDecoder, 4);
					bitMask |= 16;
					continue;
				case 5:
					isAnimatedImage = inputDecoder.decodeBooleanElement(descriptor, 5);
					bitMask |= 32;
					continue;
				case 6:
					durableSourceUri = MessagingHelpers2.decodeNullableString(durableSourceUri, descriptor, inputDecoder, 6);
					bitMask |= 64;
					continue;
				// -1 is the decoder's end-of-structure signal; the object is assembled only here.
				case -1:
					inputDecoder.endStructure(descriptor);
					// 14 is bits 1, 2 and 3, meaning fileMimeType, width and height; filePath is
					// optional despite being index 0. For example, a mask of 7 gives 7 & 14 = 6,
					// which is not 14, so the missing height is reported.
					if (14 != (bitMask & 14)) {
						MissingFieldThrower.throwMissingFields(descriptor, bitMask, 14);
						throw ExceptionFactory.createAndThrow();
					} else {
						final PhotoPayload photoPayload = new PhotoPayload();
						// An omitted filePath takes the same constant that serialize compares
						// against, so a path left out on write comes back unchanged.
						if ((bitMask & 1) == 0) {
							filePath = "";
						}
						photoPayload.filePath = filePath;
						// MIME type, width and height are copied directly, because the mask check
						// has already proved that all three were decoded.
						photoPayload.fileMimeType = fileMimeType;
						photoPayload.fileWidth = width;
						photoPayload.fileHeight = height;
						if ((bitMask & 16) == 0) {
							thumbnailUri = null;
						}
						photoPayload.thumbnailUri = thumbnailUri;
						// An omitted flag reads back as false, which matches serialize leaving out
						// false values.
						if ((bitMask & 32) == 0) {
							isAnimatedImage = false;
						}
						photoPayload.isAnimatedImage = isAnimatedImage;
						if ((bitMask & 64) == 0) {
							durableSourceUri = null;
						}
						photoPayload.durableSourceUri = durableSourceUri;
						$StoreFenceHelper.DUMMY_VOLATILE = 0;
						return photoPayload;
					}
				default:
					throw new UnknownFieldException(elementIndex);
			}
		}
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
	
	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final PhotoPayload photoPayload = (PhotoPayload) obj;
		final SerialDescriptor descriptor = DESCRIPTOR;
		// the check's result doubles as the element index of fileMimeType
		final int checked = EncoderChecks.checkArguments(encoder, photoPayload) ? 1 : 0;
		final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
		
		final boolean encodeDefault = outputEncoder.shouldEncodeElementDefault(descriptor, 0);
		// filePath is written only when it differs from its default constant or when defaults are
		// forced.
		if (encodeDefault || !"".equals(photoPayload.filePath)) {
			outputEncoder.encodeStringElement(descriptor, 0, photoPayload.filePath);
		}
		
		outputEncoder.encodeStringElement(descriptor, checked, photoPayload.fileMimeType);
		// Width and height are required, so they are always written, even when zero.
		outputEncoder.encodeIntElement(descriptor, 2, photoPayload.fileWidth);
		outputEncoder.encodeIntElement(descriptor, 3, photoPayload.fileHeight);
		
		if (encodeDefault || photoPayload.thumbnailUri != null) {
			outputEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, photoPayload.thumbnailUri);
		}
		// The animated flag is written only when it is true or when defaults are forced.
		if (encodeDefault || photoPayload.isAnimatedImage) {
			outputEncoder.encodeBooleanElement(descriptor, 5, photoPayload.isAnimatedImage);
		}
		if (encodeDefault || photoPayload.durableSourceUri != null) {
			outputEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, photoPayload.durableSourceUri);
		}
		outputEncoder.endStructure(descriptor);
	}
	
	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
	
	static {
		final PhotoPayloadSerializer serializer = new PhotoPayloadSerializer(0);
		INSTANCE = serializer;
		// Seven elements; the order of the addOptional and addRequired calls fixes the indexes
		// that both methods and childSerializers rely on.
		final KeyWriter keyWriter = new KeyWriter("com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.PhotoPayload", serializer, 7);
		keyWriter.addOptional("filePath");
		keyWriter.addRequired("fileMimeType");
		keyWriter.addAnnotation(new FieldAnnotation());
		keyWriter.addRequired("fileWidth");
		keyWriter.addAnnotation(new FieldAnnotation());
		keyWriter.addRequired("fileHeight");
		keyWriter.addAnnotation(new FieldAnnotation());
		keyWriter.addOptional("thumbnailUri");
		keyWriter.addOptional("isAnimatedImage");
		keyWriter.addAnnotation(new FieldAnnotation());
		keyWriter.addOptional("durableSourceUri");
		DESCRIPTOR = keyWriter;
	}
}
