/*
 * Converts MDCoreConfig to and from an encoded structure with eleven indexed elements: the sync
 * params, a target-network enum and nine boolean flags. INSTANCE is created inline, and the static
 * block then builds a DESCRIPTOR that marks the first two elements as required and the flags as
 * optional. deserialize gathers whatever elements arrive, then passes every value together with
 * the raw presence bit mask to the MDCoreConfig constructor instead of checking fields itself.
 * serialize always writes the first two elements and writes each flag according to encodeDefaults
 * and the flag's value.
 */
package app.messaging;

import com.meta.mdcore.config.MDCoreConfig;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.config.ServerSyncParams;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MDCoreConfigSerializer implements GeneratedSerializer {
	/**
	 * Because this initializer appears before the static block, INSTANCE is set when KeyWriter
	 * receives it.
	 */
	public static final MDCoreConfigSerializer INSTANCE = new MDCoreConfigSerializer(0);
	public static final SerialDescriptor DESCRIPTOR;
	
	public MDCoreConfigSerializer() {
	}
	
	public MDCoreConfigSerializer(final int ignored) {
	}
	
	@Override
	public final KSerializer[] childSerializers() {
		// The target-network enum serializer is read from slot 1 of MDCoreConfig's own serializer
		// table.
		final LazyHolder[] targetSerializers = MDCoreConfig.childSerializers;
		final BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
		// Index 0 is the sync params, index 1 is the enum, and indexes 2..10 are the flags in the
		// same order as the descriptor.
		return new KSerializer[]{
				ServerSyncParamsSerializer.INSTANCE,
				StateUtils.enumSerializer(targetSerializers, 1),
				booleanSerializer,
				booleanSerializer,
				booleanSerializer,
				booleanSerializer,
				booleanSerializer,
				booleanSerializer,
				booleanSerializer,
				booleanSerializer,
				booleanSerializer,
		};
	}
	
	@Override
	public Object deserialize(final Decoder decoder) {
		Preconditions2.checkDecoder(decoder, 0);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
		final LazyHolder[] targetSerializers = MDCoreConfig.childSerializers;
		
		ServerSyncParams syncParams = null;
		MDCoreSyncEngineTarget target = null;
		boolean fetchThreadFromEphemeralStore = false;
		boolean perThreadDeltaQueueEnabled = false;
		boolean useFenceRoutingForMultiThreadDeltas = false;
		boolean fallbackToInboxResnapshot = false;
		boolean evictEphemeralPlaceholder = false;
		boolean registerSyncStateHolderForLogging = false;
		boolean retainThreadOnResnapshotFetchFailure = false;
		boolean dropDeltaBasedOnSequenceId = false;
		boolean carryUnhandledParseResultInRouting = false;
		
		// Bits 1 << 0 through 1 << 10 mark elements 0..10; for example, reading only syncParams
		// and the target gives 3.
		int bitMask = 0;
		
		while (true) {
			final int index = inputDecoder.decodeElementIndex(descriptor);
			switch (index) {
				case 0:
					syncParams = (ServerSyncParams) inputDecoder.decodeSerializableElement(descriptor, 0, ServerSyncParamsSerializer.INSTANCE, syncParams);
					bitMask |= 1;
					continue;
				case 1:
					target = (MDCoreSyncEngineTarget) StateUtils.decodeField(target, descriptor, inputDecoder, targetSerializers, 1);
					bitMask |= 2;
					continue;
				case 2:
					fetchThreadFromEphemeralStore = inputDecoder.decodeBooleanElement(descriptor, 2);
					bitMask |= 4;
					continue;
				case 3:
					perThreadDeltaQueueEnabled = inputDecoder.decodeBooleanElement(descriptor, 3);
					bitMask |= 8;
					continue;
				case 4:
					useFenceRoutingForMultiThreadDeltas = inputDecoder.decodeBooleanElement(descriptor, 4);
					bitMask |= 16;
					continue;
				case 5:
					fallbackToInboxResnapshot = inputDecoder.decodeBooleanElement(descriptor, 5);
					bitMask |= 32;
					continue;
				case 6:
					evictEphemeralPlaceholder = inputDecoder.decodeBooleanElement(descriptor, 6);
					bitMask |= 64;
					continue;
				case 7:
					registerSyncStateHolderForLogging = inputDecoder.decodeBooleanElement(descriptor, 7);
					bitMask |= 128;
					continue;
				case 8:
					retainThreadOnResnapshotFetchFailure = inputDecoder.decodeBooleanElement(descriptor, 8);
					bitMask |= 256;
					continue;
				case 9:
					dropDeltaBasedOnSequenceId = inputDecoder.decodeBooleanElement(descriptor, 9);
					bitMask |= 512;
					continue;
				case 10:
					carryUnhandledParseResultInRouting = inputDecoder.decodeBooleanElement(descriptor, 10);
					bitMask |= 1024;
					continue;
				// No required-field check happens here; the mask goes to the constructor along
				// with false or null for every element that was not seen.
				case -1:
					inputDecoder.endStructure(descriptor);
					// The constructor takes target before syncParams, which is the reverse of
					// their element order.
					return new MDCoreConfig(
							target,
							syncParams,
							bitMask,
							fetchThreadFromEphemeralStore,
							perThreadDeltaQueueEnabled,
							useFenceRoutingForMultiThreadDeltas,
							fallbackToInboxResnapshot,
							evictEphemeralPlaceholder,
							registerSyncStateHolderForLogging,
							retainThreadOnResnapshotFetchFailure,
							dropDeltaBasedOnSequenceId,
							carryUnhandledParseResultInRouting
					);
				default:
					// Any index above 10 aborts decoding.
					throw new UnknownFieldException(index);
			}
		}
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
	
	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final MDCoreConfig config = (MDCoreConfig) obj;
		// the check's result doubles as the target's element index and as the value compared below
		final int checked = EncoderChecks.checkArguments(encoder, config) ? 1 : 0;
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
		final LazyHolder[] targetSerializers = MDCoreConfig.childSerializers;
		
		// syncParams is required and is always written.
		outputEncoder.encodeSerializableElement(descriptor, 0, ServerSyncParamsSerializer.INSTANCE, config.syncParams);
		outputEncoder.encodeSerializableElement(descriptor, checked, MessagingHelpers2.serializeEnum(targetSerializers, checked), config.targetNetwork);
		
		// Flags 3, 4, 5, 6, 8 and 9 are written only when true or when defaults are forced; an
		// omitted flag reads back as false.
		final boolean defaults = outputEncoder.shouldEncodeElementDefault(descriptor, 2);
		
		if (defaults || (config.fetchThreadFromEphemeralStore ? 1 : 0) != checked) {
			outputEncoder.encodeBooleanElement(descriptor, 2, config.fetchThreadFromEphemeralStore);
		}
		if (defaults || config.isPerThreadDeltaQueueEnabled) {
			outputEncoder.encodeBooleanElement(descriptor, 3, config.isPerThreadDeltaQueueEnabled);
		}
		if (defaults || config.useFenceRoutingForMultiThreadDeltas) {
			outputEncoder.encodeBooleanElement(descriptor, 4, config.useFenceRoutingForMultiThreadDeltas);
		}
		if (defaults || config.shouldFallbackToInboxResnapshotOnDeltaHandlingError) {
			outputEncoder.encodeBooleanElement(descriptor, 5, config.shouldFallbackToInboxResnapshotOnDeltaHandlingError);
		}
		if (defaults || config.evictEphemeralPlaceholderOnAuthoritativeMsgUpsert) {
			outputEncoder.encodeBooleanElement(descriptor, 6, config.evictEphemeralPlaceholderOnAuthoritativeMsgUpsert);
		}
		if (defaults || (config.shouldRegisterSyncStateHolderForLogging ? 1 : 0) != checked) {
			outputEncoder.encodeBooleanElement(descriptor, 7, config.shouldRegisterSyncStateHolderForLogging);
		}
		if (defaults || config.retainThreadOnResnapshotFetchFailure) {
			outputEncoder.encodeBooleanElement(descriptor, 8, config.retainThreadOnResnapshotFetchFailure);
		}
		if (defaults || config.shouldDropDeltaBasedOnSyncGroupSequenceId) {
			outputEncoder.encodeBooleanElement(descriptor, 9, config.shouldDropDeltaBasedOnSyncGroupSequenceId);
		}
		if (defaults || (config.carryUnhandledParseResultInRouting ? 1 : 0) != checked) {
			outputEncoder.encodeBooleanElement(descriptor, 10, config.carryUnhandledParseResultInRouting);
		}
		
		outputEncoder.endStructure(descriptor);
	}
	
	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
	
	static {
		// Eleven elements; the order of the add calls fixes the indexes used throughout, and only
		// syncParams and targetNetwork are required.
		final KeyWriter keyWriter = new KeyWriter("com.meta.mdcore.config.MDCoreConfig", INSTANCE, 11);
		keyWriter.addRequired("syncParams");
		keyWriter.addRequired("targetNetwork");
		keyWriter.addOptional("fetchThreadFromEphemeralStore");
		keyWriter.addOptional("isPerThreadDeltaQueueEnabled");
		keyWriter.addOptional("useFenceRoutingForMultiThreadDeltas");
		keyWriter.addOptional("shouldFallbackToInboxResnapshotOnDeltaHandlingError");
		keyWriter.addOptional("evictEphemeralPlaceholderOnAuthoritativeMsgUpsert");
		keyWriter.addOptional("shouldRegisterSyncStateHolderForLogging");
		keyWriter.addOptional("retainThreadOnResnapshotFetchFailure");
		keyWriter.addOptional("shouldDropDeltaBasedOnSyncGroupSequenceId");
		keyWriter.addOptional("carryUnhandledParseResultInRouting");
		DESCRIPTOR = keyWriter;
	}
}
