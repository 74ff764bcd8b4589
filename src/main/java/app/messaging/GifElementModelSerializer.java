/*
 * Converts the GIF status element between its model object and a kotlinx.serialization stream of
 * seven elements. Three are required: elementType, gifProviderId and gifUrl. width, height, color
 * and elementId are optional. deserialize reads elements in any order into locals, tracking which
 * were seen in a bitmask, and builds the model only after the stream ends with all three required
 * bits set. serialize calls StatusElementModel.writeSelf, always writes both strings, and writes
 * the optional elements only when they differ from their defaults or the encoder asks for
 * defaults.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusGifElementModel;
import com.facebook.presence.status.data.model.StatusElementType;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class GifElementModelSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so the descriptor can hold it when the class initializes.
     */
    public static final GifElementModelSerializer INSTANCE = new GifElementModelSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public GifElementModelSerializer() {
    }

    public GifElementModelSerializer(int i) {
    }

    static {
        // Seven elements, indexed in add order: elementType 0, gifProviderId 1, gifUrl 2, width 3,
        // height 4, color 5 and elementId 6.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("GIF", INSTANCE, 7);
        keyWriter.addRequired("elementType");
        // The three required elements occupy indices 0 to 2, so the required mask in deserialize
        // is 7.
        keyWriter.addRequired("gifProviderId");
        keyWriter.addRequired("gifUrl");
        keyWriter.addOptional("width");
        keyWriter.addOptional("height");
        keyWriter.addOptional("color");
        keyWriter.addOptional("elementId");

        DESCRIPTOR = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazySerializers = StatusElementModel$StatusGifElementModel.lazySerializers;
        KSerializer typeSerializer = HatchMessageHelpers.getFirstValue(lazySerializers);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // width, height and color are nullable Integers, so a present element may still carry
        // null.
        KSerializer widthSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer heightSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer colorSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // Array position equals descriptor index; elementId at position 6 uses the non-nullable
        // string serializer.
        return new KSerializer[]{typeSerializer, stringSerializer, stringSerializer, widthSerializer, heightSerializer, colorSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkSerializationArgs(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit n is set once element n has been decoded.
        int i = 0;
        // A local is copied into the model only if its bit is set; otherwise the field's default
        // is used.
        Integer color = null;
        String gifProviderId = null;
        String gifUrl = null;
        Integer width = null;
        Integer height = null;
        String elementId = null;
        LazyValue4[] lazySerializers = StatusElementModel$StatusGifElementModel.lazySerializers;
        StatusElementType statusElementType = null;
        while (true) {
            // Indices come in stream order; -1 ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    compositeDecoder.endStructure(serialDescriptor);
                    // Example: a stream with elementType, gifProviderId, gifUrl and height gives i
                    // = 1 | 2 | 4 | 16 = 23. Since 23 & 7 is 7, the model is built with height set
                    // and width and color null. Dropping gifUrl gives 19, and 19 & 7 is 3, so the
                    // missing-field error follows.
                    if (7 == (i & 7)) {
                        StatusElementModel$StatusGifElementModel statusGifElementModel = new StatusElementModel$StatusGifElementModel();
                        ((StatusElementModel) statusGifElementModel).elementType = statusElementType;
                        // The volatile write is a release point: the stores made before it are
                        // visible to any thread that later reads the field.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        statusGifElementModel.gifProviderId = gifProviderId;
                        statusGifElementModel.gifUrl = gifUrl;
                        if ((i & 8) == 0) {
                            statusGifElementModel.width = null;
                        } else {
                            statusGifElementModel.width = width;
                        }
                        if ((i & 16) == 0) {
                            statusGifElementModel.height = null;
                        } else {
                            statusGifElementModel.height = height;
                        }
                        if ((i & 32) == 0) {
                            statusGifElementModel.color = null;
                        } else {
                            statusGifElementModel.color = color;
                        }
                        if ((i & 64) == 0) {
                            // An absent elementId gets the ProviderFactory.emptyString() value,
                            // which serialize treats as the default to skip.
                            statusGifElementModel.elementId = ProviderFactory.emptyString();
                        } else {
                            statusGifElementModel.elementId = elementId;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return statusGifElementModel;
                    }
                    // Passes the bits seen and the required mask 7. The throw after it keeps
                    // control out of case 0.
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 7);
                    throw ExceptionFactory.createAndThrow();
                case 0:
                    // elementType is decoded through HatchBridge.decodeElement with
                    // lazySerializers slot 0, given the current value and index 0.
                    statusElementType = (StatusElementType) HatchBridge.decodeElement(statusElementType, serialDescriptor, compositeDecoder, lazySerializers, 0);
                    i |= 1;
                    break;
                case 1:
                    // The helper call takes no index, while gifUrl below reads index 2 directly
                    // through the decoder.
                    gifProviderId = StringFieldHelpers.decodeStringElement1(serialDescriptor, compositeDecoder);
                    i |= 2;
                    break;
                case 2:
                    gifUrl = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // The previous value is passed in. A present but null width still sets bit 8,
                    // which has the same effect as an absent one.
                    width = HatchChatUtils.decodeIntegerField(width, serialDescriptor, compositeDecoder, 3);
                    i |= 8;
                    break;
                case 4:
                    height = HatchChatUtils.decodeIntegerField(height, serialDescriptor, compositeDecoder, 4);
                    i |= 16;
                    break;
                case 5:
                    color = HatchChatUtils.decodeIntegerField(color, serialDescriptor, compositeDecoder, 5);
                    i |= 32;
                    break;
                case 6:
                    elementId = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                default:
                    // Any index above 6 aborts decoding.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StatusElementModel$StatusGifElementModel statusGifElementModel = (StatusElementModel$StatusGifElementModel) obj;
        // 1 when EncoderChecks.checkArguments returns true, otherwise 0.
        int firstIndex = EncoderChecks.checkArguments(encoder, statusGifElementModel) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = StatusElementModel$StatusGifElementModel.lazySerializers;
        StatusElementModel.writeSelf(statusGifElementModel, serialDescriptor, compositeEncoder);
        // The required strings are always written: gifProviderId at firstIndex and gifUrl at index
        // 2.
        compositeEncoder.encodeStringElement(serialDescriptor, firstIndex, statusGifElementModel.gifProviderId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, statusGifElementModel.gifUrl);
        // Example: with width 200, height and color null and this flag false, only index 3 is
        // written among the integers, plus elementId if it differs from its default.
        boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        Integer num = statusGifElementModel.width;
        if (shouldEncodeElementDefault || num != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
        }
        Integer num2 = statusGifElementModel.height;
        if (shouldEncodeElementDefault || num2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num2);
        }
        Integer num3 = statusGifElementModel.color;
        if (shouldEncodeElementDefault || num3 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num3);
        }
        String str = statusGifElementModel.elementId;
        // elementId's default is a string value, not null, so the skip test uses equals.
        if (shouldEncodeElementDefault || !ProviderFactory.emptyString().equals(str)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 6, statusGifElementModel.elementId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
