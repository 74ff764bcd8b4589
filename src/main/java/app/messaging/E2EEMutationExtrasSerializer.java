/*
 * Converts E2EEMutationExtras to and from an encoded structure with five indexed elements: jid,
 * ephemeral setting, validation token, target message id and dispatch mode. The static block
 * builds the single shared INSTANCE and the DESCRIPTOR that names these elements in index order
 * and marks only jid as required. Both deserialize and serialize address elements by those
 * indexes. Reading accepts elements in any order and records which ones arrived in a bit mask,
 * then fills in defaults for absent optional fields. Writing skips optional fields that still hold
 * their default unless the encoder asks for defaults.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Level HIDDEN keeps Kotlin callers from referencing this class by name.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class E2EEMutationExtrasSerializer implements GeneratedSerializer {
	public static final E2EEMutationExtrasSerializer INSTANCE;
	public static final SerialDescriptor DESCRIPTOR;
	
	public E2EEMutationExtrasSerializer() {
	}
	
	/**
	 * The static block builds INSTANCE through this overload; the argument is never read.
	 */
	public E2EEMutationExtrasSerializer(final int ignored) {
	}
	
	@Override
	public final KSerializer[] childSerializers() {
		// Entries must follow the descriptor's element order 0..4; the dispatch-mode enum
		// serializer is taken from slot 4 of E2EEMutationExtras' own table.
		final LazyValue4[] dispatchModeSerializers = E2EEMutationExtras.CHILD_SERIALIZERS;
		final StringSerializer stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[]{
				BuiltinSerializersKt.getNullable(stringSerializer),
				BuiltinSerializersKt.getNullable(MessagingEphemeralSettingSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(stringSerializer),
				BuiltinSerializersKt.getNullable(stringSerializer),
				StateUtils.enumSerializer(dispatchModeSerializers, 4),
		};
	}
	
	@Override
	public Object deserialize(final Decoder decoder) {
		Preconditions2.checkDecoder(decoder, 0);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
		final LazyValue4[] serializers = E2EEMutationExtras.CHILD_SERIALIZERS;
		String jid = null;
		MessagingEphemeralSetting ephemeralSetting = null;
		String validationToken = null;
		String targetMessageId = null;
		E2EEMutationDispatchMode dispatchMode = null;
		// Bit i is set once element i has been decoded; for example, seeing jid and dispatchMode
		// gives 1 | 16 = 17.
		int bitMask = 0;
		while (true) {
			final int elementIndex = inputDecoder.decodeElementIndex(descriptor);
			// A result of -1 from decodeElementIndex means the decoder has no more elements, so
			// the loop ends.
			if (elementIndex == -1) break;
			switch (elementIndex) {
				case 0:
					jid = MessagingHelpers2.decodeNullableString(jid, descriptor, inputDecoder, 0);
					bitMask |= 1;
					break;
				case 1:
					ephemeralSetting = (MessagingEphemeralSetting) inputDecoder.decodeNullableSerializableElement(descriptor, 1, MessagingEphemeralSettingSerializer.INSTANCE, ephemeralSetting);
					bitMask |= 2;
					break;
				case 2:
					validationToken = MessagingHelpers2.decodeNullableString(validationToken, descriptor, inputDecoder, 2);
					bitMask |= 4;
					break;
				case 3:
					targetMessageId = MessagingHelpers2.decodeNullableString(targetMessageId, descriptor, inputDecoder, 3);
					bitMask |= 8;
					break;
				case 4:
					dispatchMode = (E2EEMutationDispatchMode) StateUtils.decodeField(dispatchMode, descriptor, inputDecoder, serializers, 4);
					bitMask |= 16;
					break;
				default:
					// Any index outside 0..4 aborts decoding rather than being skipped.
					throw new UnknownFieldException(elementIndex);
			}
		}
		inputDecoder.endStructure(descriptor);
		// Only bit 0 (jid) is required; an input carrying every field except jid gives a mask of
		// 30, and 30 & 1 is 0, so decoding fails.
		if (1 != (bitMask & 1)) {
			MissingFieldThrower.throwMissingFields(descriptor, bitMask, 1);
			// This throw ends the path in case the call above returns.
			throw ExceptionFactory.createAndThrow();
		}
		// jid is copied unconditionally because the check above guarantees it was read, even if
		// its decoded value was null.
		final E2EEMutationExtras extras = new E2EEMutationExtras();
		extras.jid = jid;
		if ((bitMask & 2) == 0) {
			extras.ephemeralSetting = null;
		} else {
			extras.ephemeralSetting = ephemeralSetting;
		}
		if ((bitMask & 4) == 0) {
			extras.aiSummonValidationToken = null;
		} else {
			extras.aiSummonValidationToken = validationToken;
		}
		if ((bitMask & 8) == 0) {
			extras.targetMessageId = null;
		} else {
			extras.targetMessageId = targetMessageId;
		}
		// An absent dispatch mode becomes PRIMARY rather than null, unlike the other optional
		// fields.
		if ((bitMask & 16) == 0) {
			extras.dispatchMode = E2EEMutationDispatchMode.PRIMARY;
		} else {
			extras.dispatchMode = dispatchMode;
		}
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return extras;
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
	
	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final E2EEMutationExtras extras = (E2EEMutationExtras) obj;
		final SerialDescriptor descriptor = DESCRIPTOR;
		// the check's result doubles as the element index of ephemeralSetting
		final int checked = EncoderChecks.checkArguments(encoder, extras) ? 1 : 0;
		final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
		final LazyValue4[] serializers = E2EEMutationExtras.CHILD_SERIALIZERS;
		final StringSerializer stringSerializer = StringSerializer.INSTANCE;
		
		// jid is required, so it is always written, including a null value.
		outputEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, extras.jid);
		
		// When the encoder does not ask for defaults, null optional fields are left out;
		// deserialize then restores them to null, so the round trip matches.
		final boolean encodeDefault = outputEncoder.shouldEncodeElementDefault(descriptor, checked);
		if (encodeDefault || extras.ephemeralSetting != null) {
			outputEncoder.encodeNullableSerializableElement(descriptor, checked, MessagingEphemeralSettingSerializer.INSTANCE, extras.ephemeralSetting);
		}
		if (encodeDefault || extras.aiSummonValidationToken != null) {
			outputEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, extras.aiSummonValidationToken);
		}
		if (encodeDefault || extras.targetMessageId != null) {
			outputEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, extras.targetMessageId);
		}
		// dispatchMode is written on every call, whatever encodeDefaults says, so even PRIMARY
		// appears in the output.
		outputEncoder.encodeSerializableElement(descriptor, 4, MessagingHelpers2.serializeEnum(serializers, 4), extras.dispatchMode);
		outputEncoder.endStructure(descriptor);
	}
	
	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
	
	static {
		final E2EEMutationExtrasSerializer serializer = new E2EEMutationExtrasSerializer(0);
		INSTANCE = serializer;
		// The element count of 5 and the order of the add calls below fix the indexes used in
		// deserialize, serialize and childSerializers; reordering them desynchronizes all three.
		final KeyWriter keyWriter = new KeyWriter("com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras", serializer, 5);
		keyWriter.addRequired("jid");
		keyWriter.addOptional("ephemeralSetting");
		keyWriter.addOptional("aiSummonValidationToken");
		keyWriter.addOptional("targetMessageId");
		keyWriter.addOptional("dispatchMode");
		keyWriter.addAnnotation(new IntFieldWrapper());
		DESCRIPTOR = keyWriter;
	}
}
