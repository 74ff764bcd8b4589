/*
 * Converts MsgrQuicksnapSendProgress to and from a kotlinx.serialization structure of fourteen
 * indexed elements. The static initializer builds DESCRIPTOR, and its key order fixes the element
 * indices 0 to 13. childSerializers, deserialize and serialize all rely on those indices, so the
 * four must change together. deserialize records which elements arrived in a bitmask, rejects
 * input that lacks ownerUserID, and fills every other absent element with a fixed default.
 * serialize always writes format and ownerUserID, and writes each other element only when defaults
 * are requested or its value differs from the default deserialize would restore, so an omitted
 * element decodes back to the same value.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapPublishedRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapReleaseRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapRetryRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendProgress;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadProgress;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadRecord;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MsgrQuicksnapSendProgressSerializer implements GeneratedSerializer {
	/**
	 * Shared instance, created once in the static initializer; the class holds no instance state,
	 * so this one object serves every call.
	 */
	public static final MsgrQuicksnapSendProgressSerializer INSTANCE;
	/**
	 * Element layout built by the static initializer; getDescriptor returns it and every encode
	 * and decode call is given it.
	 */
	public static final SerialDescriptor DESCRIPTOR;

	public MsgrQuicksnapSendProgressSerializer() {}

	public MsgrQuicksnapSendProgressSerializer(int unused) {}

	/**
	 * Returns one serializer per element in element-index order, so slot n must describe the
	 * element at index n in DESCRIPTOR. Slots 4 and 12 reuse the int serializer from slot 0, and
	 * every element whose decode default is null is wrapped as nullable.
	 */
	@Override
	public final KSerializer[] childSerializers() {
		// Phase and end-reason serializers come from the model's own table at slots 3 and 9, the
		// same slots that deserialize and serialize read.
		LazyValue4[] childSerializers = MsgrQuicksnapSendProgress.childSerializers;
		KSerializer phaseSerializer = HatchMessageHelpers.getFourthValue(childSerializers);
		KSerializer uploadSerializer = LayoutInflatorImpl.nullable(MsgrQuicksnapUploadRecordSerializer.INSTANCE);
		KSerializer releaseSerializer = LayoutInflatorImpl.nullable(MsgrQuicksnapReleaseRecordSerializer.INSTANCE);
		KSerializer firstSentSerializer = LayoutInflatorImpl.nullable(MsgrQuicksnapDeviceTimeSerializer.instance);
		KSerializer publishedSerializer = LayoutInflatorImpl.nullable(PublishedRecordSerializer.INSTANCE);
		KSerializer endReasonSerializer = LayoutInflatorImpl.nullableAt(childSerializers, 9);
		KSerializer uploadProgressSerializer = LayoutInflatorImpl.nullable(MsgrQuicksnapUploadProgressSerializer.INSTANCE);
		KSerializer intSerializer = IntSerializer.INSTANCE;
		return new KSerializer[]{
			intSerializer,
			LongSerializer.INSTANCE,
			RetryRecordSerializer.INSTANCE,
			phaseSerializer,
			intSerializer,
			uploadSerializer,
			releaseSerializer,
			firstSentSerializer,
			publishedSerializer,
			endReasonSerializer,
			uploadProgressSerializer,
			BooleanSerializer.INSTANCE,
			intSerializer,
			StringSerializer.INSTANCE
		};
	}

	/**
	 * Reads elements in whatever order the decoder yields them until decodeElementIndex returns
	 * -1, storing each value in a local and setting its bit; an index outside 0 to 13 throws. A
	 * repeated index is read again with the local's current value passed in.
	 */
	@Override
	public Object deserialize(Decoder decoder) {
		Preconditions2.checkDecoder(decoder, 0);
		SerialDescriptor desc = DESCRIPTOR;
		CompositeDecoder input = decoder.beginStructure(desc);
		LazyValue4[] childSerializers = MsgrQuicksnapSendProgress.childSerializers;
		boolean complete = false;
		// These locals start at placeholder values; the bitmask, not these values, decides whether
		// a field gets the decoded value or its default.
		long ownerUserID = 0L;
		MsgrQuicksnapRetryRecord retry = null;
		MsgrQuicksnapSendPhase phase = null;
		MsgrQuicksnapUploadProgress uploadProgress = null;
		MsgrQuicksnapUploadRecord upload = null;
		MsgrQuicksnapDeviceTime firstSentAt = null;
		MsgrQuicksnapPublishedRecord published = null;
		MsgrQuicksnapEndReason endReason = null;
		MsgrQuicksnapReleaseRecord release = null;
		String inheritedToken = null;
		int format = 0;
		int uploadGeneration = 0;
		boolean isEncodeRetried = false;
		int prepareAttempts = 0;
		// bit n is set once element n has been read
		int result = 0;
		while (!complete) {
			int index = input.decodeElementIndex(desc);
			switch (index) {
				case -1:
					complete = true;
					break;
				case 0:
					format = input.decodeIntElement(desc, 0);
					result |= 1;
					break;
				case 1:
					ownerUserID = input.decodeLongElement(desc, 1);
					result |= 2;
					break;
				case 2:
					retry = (MsgrQuicksnapRetryRecord) input.decodeSerializableElement(desc, 2, RetryRecordSerializer.INSTANCE, retry);
					result |= 4;
					break;
				case 3:
					phase = (MsgrQuicksnapSendPhase) HatchBridge.decodeElement(phase, desc, input, childSerializers, 3);
					result |= 8;
					break;
				case 4:
					uploadGeneration = input.decodeIntElement(desc, 4);
					result |= 16;
					break;
				case 5:
					upload = (MsgrQuicksnapUploadRecord) input.decodeNullableSerializableElement(desc, 5, MsgrQuicksnapUploadRecordSerializer.INSTANCE, upload);
					result |= 32;
					break;
				case 6:
					release = (MsgrQuicksnapReleaseRecord) input.decodeNullableSerializableElement(desc, 6, MsgrQuicksnapReleaseRecordSerializer.INSTANCE, release);
					result |= 64;
					break;
				case 7:
					firstSentAt = (MsgrQuicksnapDeviceTime) input.decodeNullableSerializableElement(desc, 7, MsgrQuicksnapDeviceTimeSerializer.instance, firstSentAt);
					result |= 128;
					break;
				case 8:
					published = (MsgrQuicksnapPublishedRecord) input.decodeNullableSerializableElement(desc, 8, PublishedRecordSerializer.INSTANCE, published);
					result |= 256;
					break;
				case 9:
					endReason = (MsgrQuicksnapEndReason) StateUtils.decodeNullableList(endReason, desc, input, childSerializers, 9);
					result |= 512;
					break;
				case 10:
					uploadProgress = (MsgrQuicksnapUploadProgress) input.decodeNullableSerializableElement(desc, 10, MsgrQuicksnapUploadProgressSerializer.INSTANCE, uploadProgress);
					result |= 1024;
					break;
				case 11:
					isEncodeRetried = input.decodeBooleanElement(desc, 11);
					result |= 2048;
					break;
				case 12:
					prepareAttempts = input.decodeIntElement(desc, 12);
					result |= 4096;
					break;
				case 13:
					inheritedToken = input.decodeStringElement(desc, 13);
					result |= 8192;
					break;
				default:
					throw LayoutHelpers.newSized(index);
			}
		}
		// endStructure runs before the required-field check, so the whole structure is consumed
		// even when the check then throws.
		input.endStructure(desc);
		// Only ownerUserID (bit value 2) is required. For example, a result of 1 means format
		// arrived but ownerUserID did not, so throwMissingFields receives 1 against the mask 2 and
		// no object is built.
		if ((result & 2) != 2) {
			MissingFieldThrower.throwMissingFields(desc, result, 2);
			// Ensures this branch ends in an exception even if throwMissingFields returns.
			throw ExceptionFactory.createAndThrow();
		}
		MsgrQuicksnapSendProgress output = new MsgrQuicksnapSendProgress();
		// Each absent element falls back to a fixed default. With only ownerUserID 42 present,
		// result is 2, so format becomes 2, retry an all-empty record, phase HELD, the counters 0,
		// isEncodeRetried false, inheritedToken empty, and every record field null.
		output.format = (result & 1) == 0 ? 2 : format;
		output.ownerUserID = ownerUserID;
		// A new default retry record is built for each decoded object, so decoded objects never
		// share one.
		output.retry = (result & 4) == 0 ? new MsgrQuicksnapRetryRecord(null, null, null, null, 0, 0, 0, 0, 0, 0L, false, false) : retry;
		output.phase = (result & 8) == 0 ? MsgrQuicksnapSendPhase.HELD : phase;
		output.uploadGeneration = (result & 16) == 0 ? 0 : uploadGeneration;
		output.upload = (result & 32) == 0 ? null : upload;
		output.release = (result & 64) == 0 ? null : release;
		output.firstSentAt = (result & 128) == 0 ? null : firstSentAt;
		output.published = (result & 256) == 0 ? null : published;
		output.endReason = (result & 512) == 0 ? null : endReason;
		output.uploadProgress = (result & 1024) == 0 ? null : uploadProgress;
		output.isEncodeRetried = (result & 2048) == 0 ? false : isEncodeRetried;
		output.prepareAttempts = (result & 4096) == 0 ? 0 : prepareAttempts;
		output.inheritedToken = (result & 8192) == 0 ? "" : inheritedToken;
		// reserved is not part of the stream and is always null after decoding.
		output.reserved = null;
		// A volatile write after the field stores acts as a store fence, keeping those stores
		// ahead of any later store that publishes output.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return output;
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
	 * Writes format and ownerUserID unconditionally, then each remaining element only when
	 * shouldEncodeDefaults is true or the value differs from the default deserialize supplies. For
	 * example, a progress with phase HELD and no upload omits elements 3 and 5 unless defaults are
	 * requested.
	 */
	@Override
	public void serialize(Encoder encoder, Object obj) {
		MsgrQuicksnapSendProgress input = (MsgrQuicksnapSendProgress) obj;
		// the helper's result doubles as the element index of ownerUserID
		int ownerUserIdIndex = EncoderChecks.checkArguments(encoder, input) ? 1 : 0;
		SerialDescriptor desc = getDescriptor();
		CompositeEncoder forRead = encoder.beginStructure(desc);
		LazyValue4[] childSerializers = MsgrQuicksnapSendProgress.childSerializers;
		forRead.encodeIntElement(desc, 0, input.format);
		forRead.encodeLongElement(desc, ownerUserIdIndex, input.ownerUserID);
		// Read once, so every optional element below is decided by the same answer.
		boolean shouldEncodeDefault = forRead.shouldEncodeElementDefault(desc, 2);
		// The retry default is detected by comparing against a freshly built all-empty record, the
		// same one deserialize substitutes when element 2 is missing.
		if (shouldEncodeDefault || !Preconditions2.areEqual(input.retry,
				new MsgrQuicksnapRetryRecord(null, null, null, null, 0, 0, 0, 0, 0, 0L, false, false))) {
			forRead.encodeSerializableElement(desc, 2, RetryRecordSerializer.INSTANCE, input.retry);
		}
		if (shouldEncodeDefault || input.phase != MsgrQuicksnapSendPhase.HELD) {
			KSerializer serializer = MessagingHelpers2.valueAt(childSerializers, 3);
			forRead.encodeSerializableElement(desc, 3, serializer, input.phase);
		}
		if (shouldEncodeDefault || input.uploadGeneration != 0) {
			forRead.encodeIntElement(desc, 4, input.uploadGeneration);
		}
		if (shouldEncodeDefault || input.upload != null) {
			forRead.encodeNullableSerializableElement(desc, 5, MsgrQuicksnapUploadRecordSerializer.INSTANCE, input.upload);
		}
		if (shouldEncodeDefault || input.release != null) {
			forRead.encodeNullableSerializableElement(desc, 6, MsgrQuicksnapReleaseRecordSerializer.INSTANCE, input.release);
		}
		if (shouldEncodeDefault || input.firstSentAt != null) {
			forRead.encodeNullableSerializableElement(desc, 7, MsgrQuicksnapDeviceTimeSerializer.instance, input.firstSentAt);
		}
		if (shouldEncodeDefault || input.published != null) {
			forRead.encodeNullableSerializableElement(desc, 8, PublishedRecordSerializer.INSTANCE, input.published);
		}
		if (shouldEncodeDefault || input.endReason != null) {
			KSerializer serializerAt9 = MessagingHelpers2.valueAt(childSerializers, 9);
			forRead.encodeNullableSerializableElement(desc, 9, serializerAt9, input.endReason);
		}
		if (shouldEncodeDefault || input.uploadProgress != null) {
			forRead.encodeNullableSerializableElement(desc, 10, MsgrQuicksnapUploadProgressSerializer.INSTANCE, input.uploadProgress);
		}
		if (shouldEncodeDefault || input.isEncodeRetried) {
			forRead.encodeBooleanElement(desc, 11, input.isEncodeRetried);
		}
		if (shouldEncodeDefault || input.prepareAttempts != 0) {
			forRead.encodeIntElement(desc, 12, input.prepareAttempts);
		}
		// An empty token is skipped because deserialize restores an empty string when element 13
		// is absent.
		if (shouldEncodeDefault || !LayoutHelpers.isEmptyString(input.inheritedToken)) {
			forRead.encodeStringElement(desc, 13, input.inheritedToken);
		}
		forRead.endStructure(desc);
	}

	static {
		// INSTANCE is built before DESCRIPTOR because the descriptor entry takes the serializer.
		// The order of the addKey and addOptionalKey calls fixes element indices 0 to 13.
		MsgrQuicksnapSendProgressSerializer msgrQuicksnapSendProgressSerializer = new MsgrQuicksnapSendProgressSerializer(0);
		INSTANCE = msgrQuicksnapSendProgressSerializer;
		KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendProgress", msgrQuicksnapSendProgressSerializer, 14);
		keyWriter.addOptionalKey("format", true);
		// Each key is followed by its number. These numbers are not the element indices and they
		// skip values: isEncodeRetried is element 11 but carries 13, and prepareAttempts is
		// element 12 but carries 15.
		ProtoNumberTag8.addProtoNumber(keyWriter, 1);
		// The only key added without the optional flag, matching the single required-field check
		// in deserialize.
		keyWriter.addKey("ownerUserID");
		ProtoNumberTag8.addProtoNumber(keyWriter, 2);
		keyWriter.addOptionalKey("retry", true);
		ProtoNumberTag8.addProtoNumber(keyWriter, 3);
		keyWriter.addOptionalKey("phase", true);
		ProtoNumberTag8.addProtoNumber(keyWriter, 4);
		keyWriter.addOptionalKey("uploadGeneration", true);
		ProtoNumberTag8.addProtoNumber(keyWriter, 5);
		keyWriter.addOptionalKey("upload", true);
		ProtoNumberTag8.addProtoNumber(keyWriter, 6);
		keyWriter.addOptionalKey("release", true);
		ProtoNumberTag8.addProtoNumber(keyWriter, 7);
		keyWriter.addOptionalKey("firstSentAt", true);
		ProtoNumberTag8.addProtoNumber(keyWriter, 8);
		keyWriter.addOptionalKey("published", true);
		ProtoNumberTag8.addProtoNumber(keyWriter, 9);
		keyWriter.addOptionalKey("endReason", true);
		ProtoNumberTag8.addProtoNumber(keyWriter, 10);
		keyWriter.addOptionalKey("uploadProgress", true);
		ProtoNumberTag8.addProtoNumber(keyWriter, 11);
		keyWriter.addOptionalKey("isEncodeRetried", true);
		ProtoNumberTag8.addProtoNumber(keyWriter, 13);
		keyWriter.addOptionalKey("prepareAttempts", true);
		ProtoNumberTag8.addProtoNumber(keyWriter, 15);
		keyWriter.addOptionalKey("inheritedToken", true);
		ProtoNumberTag8.addProtoNumber(keyWriter, 16);
		DESCRIPTOR = keyWriter;
	}
}
