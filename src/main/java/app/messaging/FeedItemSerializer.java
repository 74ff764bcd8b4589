/*
 * Reads and writes FOAFeedItem as three nullable elements: mediaId and adId as strings at indices
 * 0 and 1, and mediaType as an FOAFeedMediaType at index 2. The serializer for mediaType is not
 * held here but is read from slot 2 of FOAFeedItem.childSerializers in serialize, childSerializers
 * and deserialize alike. Unlike the other serializers in this package, decoding never rejects a
 * missing element; instead the seen mask is handed to the FOAFeedItem constructor.
 */
package app.messaging;

import com.meta.foa.signalprocessing.FOAFeedItem;
import com.meta.foa.signalprocessing.FOAFeedMediaType;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FeedItemSerializer implements GeneratedSerializer {
    public static final FeedItemSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public FeedItemSerializer() {}

    public FeedItemSerializer(int i) {}

    static {
        FeedItemSerializer instance = new FeedItemSerializer(0);
        INSTANCE = instance;
        KeyWriter elements = new KeyWriter("com.meta.foa.signalprocessing.FOAFeedItem", instance, 3);
        elements.addElement("mediaId");
        elements.addElement("adId");
        elements.addElement("mediaType");
        descriptor = elements;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FOAFeedItem value = (FOAFeedItem) obj;
        int i = ArgumentChecks.checkEncoderAndValue(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Slot 2 of this array supplies the mediaType serializer; the slot number must stay equal
        // to the descriptor index of mediaType.
        LazyValue4[] lazySerializers = FOAFeedItem.childSerializers;
        output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.mediaId);
        output.encodeNullableSerializableElement(serialDescriptor, i, StringSerializer.INSTANCE, value.adId);
        output.encodeNullableSerializableElement(serialDescriptor, 2, MessagingHelpers2.valueAt(lazySerializers, 2), value.mediaType);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazySerializers = FOAFeedItem.childSerializers;
        // All three entries are wrapped as nullable, matching the nullable element calls in
        // serialize and deserialize; the mediaType entry is built from slot 2 of the same lazy
        // array.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StateUtils.createEnumSerializer(lazySerializers, 2))};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = FOAFeedItem.childSerializers;
        // i gets bit 1 for mediaId, 2 for adId and 4 for mediaType, so decoding all three gives 7.
        int i = 0;
        String str = null;
        String str2 = null;
        FOAFeedMediaType foaFeedMediaType = null;
        while (true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                str = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (index == 1) {
                str2 = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (index == 2) {
                // The lazy slot is resolved with getValue and cast to a DeserializationStrategy
                // for this call.
                foaFeedMediaType = (FOAFeedMediaType) input.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), foaFeedMediaType);
                i |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // No mask check runs here. A stream with only adId, for example, passes nulls for the
        // other values and mask 2, leaving the constructor to handle what was absent.
        return new FOAFeedItem(foaFeedMediaType, str, str2, i);
    }
}
