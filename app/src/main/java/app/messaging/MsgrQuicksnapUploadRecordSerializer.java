/*
 * Converts MsgrQuicksnapUploadRecord, which holds a single required mediaHandle string, to and
 * from a one-element kotlinx.serialization structure described by DESCRIPTOR; INSTANCE is the
 * shared serializer.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadRecord;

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
public final class MsgrQuicksnapUploadRecordSerializer implements GeneratedSerializer {
	public static final MsgrQuicksnapUploadRecordSerializer INSTANCE;
	public static final SerialDescriptor DESCRIPTOR;

	public MsgrQuicksnapUploadRecordSerializer() {}

	public MsgrQuicksnapUploadRecordSerializer(int unused) {}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{StringSerializer.INSTANCE};
	}

	/**
	 * Loops until decodeElementIndex returns -1. Index 0 sets mediaHandle and bit 1, and any other
	 * index throws. If index 0 repeats, the last string read is kept.
	 */
	@Override
	public Object deserialize(Decoder decoder) {
		int i;
		Preconditions2.checkDecoder(decoder, 0);
		SerialDescriptor descriptor = DESCRIPTOR;
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		String mediaHandle = null;
		i = 0;
		while (true) {
			int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
			if (elementIndex == -1) {
				break;
			}
			if (elementIndex != 0) {
				throw LayoutHelpers.newSized(elementIndex);
			}
			mediaHandle = compositeDecoder.decodeStringElement(descriptor, 0);
			i |= 1;
		}
		compositeDecoder.endStructure(descriptor);
		// mediaHandle has no default, so a stream that never yields index 0 leaves bit 1 clear and
		// ends in throwMissingFields followed by an unconditional throw.
		if ((i & 1) == 1) {
			MsgrQuicksnapUploadRecord record = new MsgrQuicksnapUploadRecord();
			record.mediaHandle = mediaHandle;
			// The volatile write keeps the mediaHandle store ordered before any later store that
			// publishes the record.
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			return record;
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
		MsgrQuicksnapUploadRecord record = (MsgrQuicksnapUploadRecord) obj;
		Preconditions2.checkEncoder(encoder);
		Preconditions2.checkValue(record);
		SerialDescriptor descriptor = DESCRIPTOR;
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		compositeEncoder.encodeStringElement(descriptor, 0, record.mediaHandle);
		compositeEncoder.endStructure(descriptor);
	}

	static {
		MsgrQuicksnapUploadRecordSerializer recordSerializer = new MsgrQuicksnapUploadRecordSerializer(0);
		INSTANCE = recordSerializer;
		KeyWriter writer = LayoutHelpers.newNamedEntry(
			"com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadRecord",
			recordSerializer,
			1
		);
		// addKey without the optional flag marks mediaHandle as required; the number 1 is attached
		// right after it.
		writer.addKey("mediaHandle");
		ProtoNumberTag8.addProtoNumber(writer, 1);
		DESCRIPTOR = writer;
	}
}
