/*
 * Converts QuickReplyAnswerObject, which has a single required string element named trigger, to
 * and from an encoded structure. INSTANCE is created inline, and the static block then wraps it in
 * the one-element DESCRIPTOR that both deserialize and serialize use. Decoding fails if trigger
 * never arrives, and encoding always writes it.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.loader.mailbox.adapter.metadata.faqautocompletenessmustache.QuickReplyAnswerObject;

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
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class QuickReplyAnswerObjectSerializer implements GeneratedSerializer {
	/**
	 * Static initializers run in textual order, so INSTANCE already exists when the static block
	 * passes it to KeyWriter.
	 */
	public static final QuickReplyAnswerObjectSerializer INSTANCE = new QuickReplyAnswerObjectSerializer(0);
	public static final SerialDescriptor DESCRIPTOR;
	
	public QuickReplyAnswerObjectSerializer() {
	}
	
	public QuickReplyAnswerObjectSerializer(final int ignored) {
	}
	
	@Override
	public final KSerializer[] childSerializers() {
		// The only element is a non-nullable string at index 0.
		return new KSerializer[]{StringSerializer.INSTANCE};
	}
	
	@Override
	public Object deserialize(final Decoder decoder) {
		Preconditions2.checkDecoder(decoder, 0);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
		String trigger = null;
		int bitMask = 0;
		while (true) {
			final int elementIndex = inputDecoder.decodeElementIndex(descriptor);
			if (elementIndex == -1) break;
			if (elementIndex == 0) {
				trigger = inputDecoder.decodeStringElement(descriptor, 0);
				// With a single element, plain assignment of the mask is enough; a repeated
				// trigger element simply overwrites the earlier value.
				bitMask = 1;
			} else {
				throw new UnknownFieldException(elementIndex);
			}
		}
		inputDecoder.endStructure(descriptor);
		// If the input has no trigger, the mask stays 0 and the missing-field path throws.
		if (1 != (bitMask & 1)) {
			MissingFieldThrower.throwMissingFields(descriptor, bitMask, 1);
			throw ExceptionFactory.createAndThrow();
		}
		final QuickReplyAnswerObject replyAnswerObject = new QuickReplyAnswerObject();
		replyAnswerObject.trigger = trigger;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return replyAnswerObject;
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
	
	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final QuickReplyAnswerObject replyAnswerObject = (QuickReplyAnswerObject) obj;
		Preconditions2.checkEncoder(encoder);
		Preconditions2.checkNotNull(replyAnswerObject);
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
		// trigger is required and is written on every call.
		outputEncoder.encodeStringElement(descriptor, 0, replyAnswerObject.trigger);
		outputEncoder.endStructure(descriptor);
	}
	
	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
	
	static {
		// The element count of 1 must match the single case handled in deserialize.
		final KeyWriter keyWriter = new KeyWriter("com.facebook.xapp.messaging.threadview.loader.mailbox.adapter.metadata.faqautocompletenessmustache.QuickReplyAnswerObject", INSTANCE, 1);
		keyWriter.addRequired("trigger");
		DESCRIPTOR = keyWriter;
	}
}
