/*
 * Converts MsgrQuicksnapOwedDeletes to and from a four-element kotlinx.serialization structure
 * with the keys format, ownerUserID, sendIDs and uploads. These are stored in the fields
 * retryCount, timestampMillis, deletedIds and deletesByKey, in that order. Only ownerUserID is
 * required. deserialize gathers elements into locals with a bitmask and substitutes defaults for
 * the other three, while serialize always writes the first two and omits the collections when they
 * match those defaults. All three methods take the collection serializers from
 * MsgrQuicksnapOwedDeletes.childSerializers at slots 2 and 3.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.messaging.quicksnap.creation.engine.store.MsgrQuicksnapOwedDeletes;

import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MsgrQuicksnapOwedDeletesSerializer implements GeneratedSerializer {
	public static final MsgrQuicksnapOwedDeletesSerializer INSTANCE;
	public static final SerialDescriptor DESCRIPTOR;

	public MsgrQuicksnapOwedDeletesSerializer() {}

	public MsgrQuicksnapOwedDeletesSerializer(int unused) {}

	/**
	 * Returns serializers in element order: int for element 0, long for element 1, then the set
	 * and map serializers from the model's table.
	 */
	@Override
	public final KSerializer[] childSerializers() {
		LazyValue4[] childSerializers = MsgrQuicksnapOwedDeletes.childSerializers;
		KSerializer intSerializer = IntSerializer.INSTANCE;
		KSerializer longSerializer = LongSerializer.INSTANCE;
		KSerializer sendIdsSerializer = StateUtils.childSerializerAt(childSerializers, 2);
		KSerializer uploadsSerializer = HatchMessageHelpers.getFourthValue(childSerializers);
		return new KSerializer[]{intSerializer, longSerializer, sendIdsSerializer, uploadsSerializer};
	}

	@Override
	public Object deserialize(Decoder decoder) {
		Preconditions2.checkDecoder(decoder, 0);
		SerialDescriptor descriptor = DESCRIPTOR;
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		LazyValue4[] childSerializers = MsgrQuicksnapOwedDeletes.childSerializers;
		// Locals hold placeholders until read; the bitmask decides whether each decoded value or
		// its default reaches the object.
		Set deletedIds = null;
		long timestampMillis = 0L;
		Map deletesByKey = null;
		int format = 0;
		// bit n is set once element n has been read
		int result = 0;
		// Reads until decodeElementIndex returns -1. Indices 0 to 3 store a value and set bits 1,
		// 2, 4 and 8, and any other index throws.
		while (true) {
			int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
			if (elementIndex == -1) {
				break;
			}
			if (elementIndex != 0) {
				if (elementIndex != 1) {
					if (elementIndex != 2) {
						if (elementIndex != 3) {
							throw LayoutHelpers.newSized(elementIndex);
						}
						// Collections are decoded through StateUtils, with the local's current
						// value and the model's serializer table passed in.
						deletesByKey = (Map) StateUtils.decodeNullableElement(deletesByKey, descriptor, compositeDecoder, childSerializers, 3);
						result |= 8;
					} else {
						deletedIds = (Set) StateUtils.decodeNullableElement(deletedIds, descriptor, compositeDecoder, childSerializers, 2);
						result |= 4;
					}
				} else {
					timestampMillis = compositeDecoder.decodeLongElement(descriptor, 1);
					result |= 2;
				}
			} else {
				format = compositeDecoder.decodeIntElement(descriptor, 0);
				result |= 1;
			}
		}
		compositeDecoder.endStructure(descriptor);
		// Bit value 2 (element 1) is the one required element. Without it, throwMissingFields gets
		// the mask 2 and the method ends in a throw instead of returning.
		if ((result & 2) == 2) {
			MsgrQuicksnapOwedDeletes deletes = new MsgrQuicksnapOwedDeletes();
			// With only element 1 present, say 1000, result is 2. So retryCount becomes 2,
			// timestampMillis 1000, deletedIds the shared empty set, and deletesByKey a new map
			// from MapFactory2.
			deletes.retryCount = (result & 1) == 0 ? 2 : format;
			deletes.timestampMillis = timestampMillis;
			deletes.deletedIds = ((result & 4) == 0) ? EmptyImmutableSet.EMPTY : deletedIds;
			// A fresh map is made for each object, whereas the empty-set default is one shared
			// instance.
			deletes.deletesByKey = (result & 8) == 0 ? MapFactory2.newMap() : deletesByKey;
			// Volatile write that orders the four field stores before any later store that
			// publishes the object.
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			return deletes;
		}
		MissingFieldThrower.throwMissingFields(descriptor, result, 2);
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
	 * Writes elements 0 and 1 unconditionally. Each collection is written only when defaults are
	 * requested or it differs from its decode default: deletedIds is compared with the shared
	 * empty set, and deletesByKey is tested for emptiness.
	 */
	@Override
	public void serialize(Encoder encoder, Object obj) {
		MsgrQuicksnapOwedDeletes deletes = (MsgrQuicksnapOwedDeletes) obj;
		// the helper's result doubles as the element index of ownerUserID
		int ownerUserIdIndex = EncoderChecks.checkArguments(encoder, deletes) ? 1 : 0;
		SerialDescriptor descriptor = DESCRIPTOR;
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		LazyValue4[] childSerializers = MsgrQuicksnapOwedDeletes.childSerializers;
		compositeEncoder.encodeIntElement(descriptor, 0, deletes.retryCount);
		compositeEncoder.encodeLongElement(descriptor, ownerUserIdIndex, deletes.timestampMillis);
		boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 2);
		if (shouldEncodeDefaults || !Preconditions2.areEqual(deletes.deletedIds, EmptyImmutableSet.EMPTY)) {
			KSerializer serializer = MessagingHelpers2.valueAt(childSerializers, 2);
			compositeEncoder.encodeSerializableElement(descriptor, 2, serializer, deletes.deletedIds);
		}
		if (shouldEncodeDefaults || !Preconditions2.isEmptyMap(deletes.deletesByKey)) {
			KSerializer serializer = MessagingHelpers2.valueAt(childSerializers, 3);
			compositeEncoder.encodeSerializableElement(descriptor, 3, serializer, deletes.deletesByKey);
		}
		compositeEncoder.endStructure(descriptor);
	}

	static {
		MsgrQuicksnapOwedDeletesSerializer deletesSerializer = new MsgrQuicksnapOwedDeletesSerializer(0);
		INSTANCE = deletesSerializer;
		KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.creation.engine.store.MsgrQuicksnapOwedDeletes", deletesSerializer, 4);
		// Key order fixes element indices 0 to 3. ownerUserID alone uses addKey, matching the
		// required check, and each key is followed by a ProtoNumberTag6 numbered 1 to 4.
		keyWriter.addOptionalKey("format", true);
		ProtoNumberTag6 tag1L = new ProtoNumberTag6(1);
		keyWriter.addTag(tag1L);
		keyWriter.addKey("ownerUserID");
		ProtoNumberTag6 tag2L = new ProtoNumberTag6(2);
		keyWriter.addTag(tag2L);
		keyWriter.addOptionalKey("sendIDs", true);
		ProtoNumberTag6 tag3L = new ProtoNumberTag6(3);
		keyWriter.addTag(tag3L);
		keyWriter.addOptionalKey("uploads", true);
		ProtoNumberTag6 tag4L = new ProtoNumberTag6(4);
		keyWriter.addTag(tag4L);
		DESCRIPTOR = keyWriter;
	}
}
