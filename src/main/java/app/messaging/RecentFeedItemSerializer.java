/*
 * Serializes FOARecentFeedItem as a structure holding a nested FOAFeedItem under feedItem and a
 * nullable Long under finishedPlaying. The nested item is delegated to
 * FeedItemSerializer.INSTANCE, so its layout is whatever that serializer defines. finishedPlaying
 * goes through a nullable wrapper around LongSerializer. Decoding accepts the two elements in any
 * order but demands that both appear, even when finishedPlaying carries null.
 */
package app.messaging;

import com.meta.foa.signalprocessing.FOAFeedItem;
import com.meta.foa.signalprocessing.FOARecentFeedItem;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RecentFeedItemSerializer implements GeneratedSerializer {
    public static final RecentFeedItemSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public RecentFeedItemSerializer() {}

    public RecentFeedItemSerializer(int i) {}

    static {
        RecentFeedItemSerializer instance = new RecentFeedItemSerializer(0);
        INSTANCE = instance;
        KeyWriter elements = new KeyWriter("com.meta.foa.signalprocessing.FOARecentFeedItem", instance, 2);
        elements.addElement("feedItem");
        elements.addElement("finishedPlaying");
        descriptor = elements;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FOARecentFeedItem value = (FOARecentFeedItem) obj;
        int i = ArgumentChecks.checkEncoderAndValue(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeSerializableElement(serialDescriptor, 0, FeedItemSerializer.INSTANCE, value.feedItem);
        // finishedPlaying may be null, so it uses the nullable element call with the plain
        // LongSerializer.
        output.encodeNullableSerializableElement(serialDescriptor, i, LongSerializer.INSTANCE, value.finishedPlaying);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializer order must match the descriptor: FeedItemSerializer for index 0, a
        // nullable LongSerializer for index 1.
        return new KSerializer[]{FeedItemSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // These are placeholders; feedItem stays null only when element 0 never arrives, which the
        // mask check turns into an error.
        FOAFeedItem foaFeedItem = null;
        int i = 0;
        Long finishedPlaying = null;
        while (true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The value decoded so far is passed back in, so when feedItem appears more than
                // once the decoder is given the earlier result.
                foaFeedItem = (FOAFeedItem) input.decodeSerializableElement(serialDescriptor, 0, FeedItemSerializer.INSTANCE, foaFeedItem);
                i |= 1;
            } else if (index == 1) {
                // Decoding an explicit null still sets bit 2, so null counts as present; only
                // leaving the element out fails the check below.
                finishedPlaying = (Long) input.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, finishedPlaying);
                i |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Both bits are required: a stream with only feedItem leaves i at 1, and
        // throwMissingFields gets 1 and 3.
        if (3 == (i & 3)) {
            FOARecentFeedItem foaRecentFeedItem = new FOARecentFeedItem();
            foaRecentFeedItem.feedItem = foaFeedItem;
            foaRecentFeedItem.finishedPlaying = finishedPlaying;
            // store fence so the fields are visible before the object is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return foaRecentFeedItem;
        }
        MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
        throw ExceptionFactory.createAndThrow();
    }
}
