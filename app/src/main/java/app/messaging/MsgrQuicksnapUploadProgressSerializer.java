/*
 * Converts MsgrQuicksnapUploadProgress, which holds a single required uploadKey string, to and
 * from a one-element kotlinx.serialization structure described by DESCRIPTOR; INSTANCE is the
 * shared serializer.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadProgress;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MsgrQuicksnapUploadProgressSerializer implements GeneratedSerializer {
	public static final MsgrQuicksnapUploadProgressSerializer INSTANCE;
	public static final SerialDescriptor DESCRIPTOR;

	public MsgrQuicksnapUploadProgressSerializer() {}

	public MsgrQuicksnapUploadProgressSerializer(int unused) {}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{StringSerializer.INSTANCE};
	}

	/**
	 * Loops until decodeElementIndex returns -1. Index 0 sets uploadKey and bit 1, and any other
	 * index throws. If index 0 repeats, the last string read is kept.
	 */
	@Override
	public Object deserialize(Decoder decoder) {
		int i;
		Preconditions2.checkDecoder(decoder, 0);
		SerialDescriptor descriptor = DESCRIPTOR;
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		String uploadKey = null;
		i = 0;
		while (true) {
			int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
			if (elementIndex == -1) {
				break;
			}
			if (elementIndex != 0) {
				throw LayoutHelpers.newSized(elementIndex);
			}
			uploadKey = compositeDecoder.decodeStringElement(descriptor, 0);
			i |= 1;
		}
		compositeDecoder.endStructure(descriptor);
		// uploadKey has no default, so a stream that never yields index 0 leaves bit 1 clear and
		// ends in throwMissingFields followed by an unconditional throw.
		if ((i & 1) == 1) {
			MsgrQuicksnapUploadProgress progress = new MsgrQuicksnapUploadProgress();
			progress.uploadKey = uploadKey;
			// The volatile write keeps the uploadKey store ordered before any later store that
			// publishes the object.
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			return progress;
		}
		MissingFieldThrower.throwMissingFields(descriptor, i, 1);
		throw ExceptionFactory.createAndThrow();
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	/**
	 * Always writes element 0, because a required element with no default cannot be skipped the
	 * way optional elements are in the other serializers here.
	 */
	@Override
	public void serialize(Encoder encoder, Object obj) {
		MsgrQuicksnapUploadProgress progress = (MsgrQuicksnapUploadProgress) obj;
		Preconditions2.checkEncoder(encoder);
		Preconditions2.checkValue(progress);
		SerialDescriptor descriptor = DESCRIPTOR;
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		compositeEncoder.encodeStringElement(descriptor, 0, progress.uploadKey);
		compositeEncoder.endStructure(descriptor);
	}

	static {
		MsgrQuicksnapUploadProgressSerializer progressSerializer = new MsgrQuicksnapUploadProgressSerializer(0);
		INSTANCE = progressSerializer;
		KeyWriter writer = LayoutHelpers.newNamedEntry(
			"com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadProgress",
			progressSerializer,
			1
		);
		// addKey without the optional flag marks uploadKey as required; the number 1 is attached
		// right after it.
		writer.addKey("uploadKey");
		ProtoNumberTag8.addProtoNumber(writer, 1);
		DESCRIPTOR = writer;
	}
}
