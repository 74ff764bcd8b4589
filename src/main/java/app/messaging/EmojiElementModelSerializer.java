/*
 * Converts the emoji status element to and from a kotlinx.serialization stream of three elements:
 * elementType, emoji and elementId. The static descriptor fixes their indices as 0 to 2 and marks
 * the first two as required. deserialize collects elements by index into a bitmask and builds the
 * model once the stream ends with both required bits set. serialize calls
 * StatusElementModel.writeSelf, always writes emoji, and writes elementId only when it differs
 * from its default or the encoder asks for defaults.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;
import com.facebook.presence.status.data.model.StatusElementType;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class EmojiElementModelSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so the descriptor can reference it when the class
     * initializes.
     */
    public static final EmojiElementModelSerializer INSTANCE = new EmojiElementModelSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public EmojiElementModelSerializer() {
    }

    public EmojiElementModelSerializer(int i) {
    }

    static {
        // The add order gives elementType index 0, emoji 1 and elementId 2. The decode and encode
        // paths rely on these indices.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("EMOJI", INSTANCE, 3);
        keyWriter.addRequired("elementType");
        keyWriter.addRequired("emoji");
        keyWriter.addOptional("elementId");

        DESCRIPTOR = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazySerializers = StatusElementModel$StatusEmojiElementModel.lazySerializers;
        KSerializer typeSerializer = HatchMessageHelpers.getFirstValue(lazySerializers);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match descriptor indices, and emoji and elementId share the one string
        // serializer.
        return new KSerializer[]{typeSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkSerializationArgs(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = StatusElementModel$StatusEmojiElementModel.lazySerializers;
        StatusElementType elementType = null;
        // Bit n is set once element n has been decoded.
        int i = 0;
        String elementId = null;
        String emoji = null;
        while (true) {
            // -1 means the stream has no more elements; any other value is an element index in
            // stream order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index other than 0, 1 or 2 is unknown and aborts decoding.
                            throw LayoutHelpers.newSized(index);
                        }
                        elementId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    } else {
                        emoji = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    elementType = (StatusElementType) StateUtils.decodeNullableElement(elementType, serialDescriptor, compositeDecoder, lazySerializers, 0);
                    i |= 1;
                }
            } else {
                compositeDecoder.endStructure(serialDescriptor);
                // Mask 3 covers elementType and emoji. Example: reading only emoji and elementId
                // gives i = 2 | 4 = 6. Since 6 & 3 is 2, not 3, the missing-field error follows.
                if (3 == (i & 3)) {
                    StatusElementModel$StatusEmojiElementModel statusEmojiElementModel = new StatusElementModel$StatusEmojiElementModel();
                    ((StatusElementModel) statusEmojiElementModel).elementType = elementType;
                    // The volatile write is a release point: stores made before it are visible to
                    // any thread that later reads the field.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    statusEmojiElementModel.emoji = emoji;
                    if ((i & 4) == 0) {
                        // An absent elementId takes the ProviderFactory.emptyString() value, the
                        // same value serialize tests against when deciding whether to skip it.
                        statusEmojiElementModel.elementId = ProviderFactory.emptyString();
                    } else {
                        statusEmojiElementModel.elementId = elementId;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return statusEmojiElementModel;
                }
                // Receives the bits seen and the required mask 3. The throw ends this path.
                MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
                throw ExceptionFactory.createAndThrow();
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StatusElementModel$StatusEmojiElementModel statusEmojiElementModel = (StatusElementModel$StatusEmojiElementModel) obj;
        // 1 when EncoderChecks.checkArguments returns true, otherwise 0.
        int firstIndex = EncoderChecks.checkArguments(encoder, statusEmojiElementModel) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = StatusElementModel$StatusEmojiElementModel.lazySerializers;
        StatusElementModel.writeSelf(statusEmojiElementModel, serialDescriptor, compositeEncoder);
        // emoji is required, so it is always written, at firstIndex rather than a fixed index.
        compositeEncoder.encodeStringElement(serialDescriptor, firstIndex, statusEmojiElementModel.emoji);
        boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        String str = statusEmojiElementModel.elementId;
        // elementId is written only when defaults are requested or its value differs from
        // ProviderFactory.emptyString().
        if (shouldEncodeElementDefault || !ProviderFactory.emptyString().equals(str)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, statusEmojiElementModel.elementId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
