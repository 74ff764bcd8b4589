/*
 * Converts MsgrQuicksnapFileHeader, a format int and an ownerUserID long, to and from a
 * two-element kotlinx.serialization structure. Both elements are optional with a default of zero.
 * deserialize fills in zero for whatever is absent, and serialize leaves out any zero value unless
 * defaults are requested. As a result, an all-zero header may encode as an empty structure and
 * still decode to the same header.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.messaging.quicksnap.creation.engine.store.MsgrQuicksnapFileHeader;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MsgrQuicksnapFileHeaderSerializer implements GeneratedSerializer {
	public static final MsgrQuicksnapFileHeaderSerializer INSTANCE;
	public static final SerialDescriptor DESCRIPTOR;

	public MsgrQuicksnapFileHeaderSerializer() {}

	public MsgrQuicksnapFileHeaderSerializer(int unused) {}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE};
	}

	/**
	 * Unlike the other serializers here, this one has no required-field check and never throws for
	 * a missing element; only an index other than 0 or 1 throws.
	 */
	@Override
	public Object deserialize(Decoder decoder) {
		Preconditions2.checkDecoder(decoder, 0);
		SerialDescriptor descriptor = DESCRIPTOR;
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		int format = 0;
		long ownerUserID = 0L;
		// Bit 1 marks format as read and bit 2 marks ownerUserID.
		int i = 0;
		boolean complete = false;
		while (!complete) {
			int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
			if (elementIndex != -1) {
				if (elementIndex != 0) {
					if (elementIndex != 1) {
						throw LayoutHelpers.newSized(elementIndex);
					}
					ownerUserID = compositeDecoder.decodeLongElement(descriptor, 1);
					i |= 2;
				} else {
					format = compositeDecoder.decodeIntElement(descriptor, 0);
					i |= 1;
				}
			} else {
				complete = true;
			}
		}
		compositeDecoder.endStructure(descriptor);
		MsgrQuicksnapFileHeader fileHeader = new MsgrQuicksnapFileHeader(0);
		// For example, a stream carrying only ownerUserID 7 sets i to 2, so format becomes 0 and
		// ownerUserID becomes 7.
		fileHeader.format = ((i & 1) == 0) ? 0 : format;
		fileHeader.ownerUserID = ((i & 2) == 0) ? 0L : ownerUserID;
		// Volatile write that orders the two field stores before any later store that publishes
		// the header.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return fileHeader;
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
	 * Each element is compared with zero, the same default deserialize restores, and is written
	 * only if it differs or defaults are requested.
	 */
	@Override
	public void serialize(Encoder encoder, Object obj) {
		MsgrQuicksnapFileHeader header = (MsgrQuicksnapFileHeader) obj;
		// the helper's result doubles as the element index of ownerUserID
		int ownerUserIdIndex = EncoderChecks.checkArguments(encoder, header) ? 1 : 0;
		SerialDescriptor descriptor = getDescriptor();
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
		if (shouldEncodeDefaults || header.format != 0) {
			compositeEncoder.encodeIntElement(descriptor, 0, header.format);
		}
		if (shouldEncodeDefaults || header.ownerUserID != 0L) {
			compositeEncoder.encodeLongElement(descriptor, ownerUserIdIndex, header.ownerUserID);
		}
		compositeEncoder.endStructure(descriptor);
	}

	static {
		MsgrQuicksnapFileHeaderSerializer serializer = new MsgrQuicksnapFileHeaderSerializer(0);
		INSTANCE = serializer;
		KeyWriter keyWriter =
			LayoutHelpers.newNamedEntry(
				"com.facebook.messaging.quicksnap.creation.engine.store.MsgrQuicksnapFileHeader",
				serializer,
				2
			);
		// Both keys are added as optional, matching the absence of a required check. Each key is
		// followed by a ProtoNumberTag5 carrying its number, 1 and then 2.
		keyWriter.addOptionalKey("format", true);
		ProtoNumberTag5 tag1 = new ProtoNumberTag5(1);
		keyWriter.addTag(tag1);
		keyWriter.addOptionalKey("ownerUserID", true);
		ProtoNumberTag5 tag2 = new ProtoNumberTag5(2);
		keyWriter.addTag(tag2);
		DESCRIPTOR = keyWriter;
	}
}
