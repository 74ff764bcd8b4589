/*
 * Converts a PdpProductInfo to and from an eight-element structure. Slot 0 is a required non-null
 * string description. Slots 1–3 hold nullable strings, 4–5 nullable PdpPrice values handled by
 * PdpPriceSerializer.INSTANCE, and 6 a nullable Int. Slot 7 holds the images list, whose
 * serializer comes from PdpProductInfo.lazySerializers. childSerializers, deserialize and
 * serialize all rely on this same index layout, so changing one slot means changing all three.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.shopping.model.PdpProductInfo;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpProductInfoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is non-null when handed to the descriptor builder.
     */
    public static final PdpProductInfoSerializer INSTANCE = new PdpProductInfoSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter pluginGeneratedSerialDescriptor = HatchMessageHelpers.createNameDescriptor("com.meta.hatch.shopping.model.PdpProductInfo", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.add("description");
        pluginGeneratedSerialDescriptor.add("url");
        pluginGeneratedSerialDescriptor.add("stockStatus");
        pluginGeneratedSerialDescriptor.add("currentPrice");
        pluginGeneratedSerialDescriptor.add("originalPrice");
        pluginGeneratedSerialDescriptor.add("pricePercentOff");
        pluginGeneratedSerialDescriptor.add("images");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public PdpProductInfoSerializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The array is indexed by element number, and each entry matches the codec used for that
        // index in deserialize and serialize.
        KSerializer<?>[] result = new KSerializer[8];
        LazyHolder[] serializers = PdpProductInfo.lazySerializers;
        result[0] = StringSerializer.INSTANCE;
        result[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        result[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        result[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        result[4] = BuiltinSerializersKt.getNullable(PdpPriceSerializer.INSTANCE);
        result[5] = BuiltinSerializersKt.getNullable(PdpPriceSerializer.INSTANCE);
        result[6] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // Only the list element takes its serializer from the model's lazySerializers table, at
        // the same index 7 used when decoding and encoding images.
        result[7] = StateUtils.serializerAt(serializers, 7);
        return result;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        LazyHolder[] serializers = PdpProductInfo.lazySerializers;
        String description = null;
        List images = null;
        Integer pricePercentOff = null;
        PdpPrice originalPrice = null;
        PdpPrice currentPrice = null;
        String url = null;
        String stockStatus = null;
        // Element 3 is decoded into this variable and later stored in the priceText field.
        String priceText = null;
        // one bit per decoded element
        int seenMask = 0;
        // The loop ends only through the -1 case, which returns, or through an exception. Each
        // decoded element sets its own bit: index n sets 1 << n.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    {
                        compositeDecoder.endStructure(desc);
                        // All eight elements are required, even nullable ones. For example, if
                        // images never arrives, seenMask is 0x7f = 127 and 127 ≠ 255, so decoding
                        // fails.
                        if (255 != (seenMask & 0xff)) {
                            // reports the missing required elements
                            MissingFieldReporter.report(desc, seenMask, 255);
                            throw ThrowHelper.createAndThrow();
                        }
                        PdpProductInfo info = new PdpProductInfo();
                        info.description = description;
                        info.url = url;
                        info.stockStatus = stockStatus;
                        info.priceText = priceText;
                        info.currentPrice = currentPrice;
                        info.originalPrice = originalPrice;
                        info.pricePercentOff = pricePercentOff;
                        info.images = images;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return info;
                    }
                case 0:
                    description = compositeDecoder.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    // The current value of url is passed in along with the descriptor and decoder
                    // for the read of index 1.
                    url = HatchMessageHelpers.readStringField1(url, desc, compositeDecoder);
                    seenMask |= 2;
                    continue;
                case 2:
                    stockStatus = HatchMessageHelpers.readStringField2(stockStatus, desc, compositeDecoder);
                    seenMask |= 4;
                    continue;
                case 3:
                    priceText = HatchMessageHelpers.readStringField3(priceText, desc, compositeDecoder);
                    seenMask |= 8;
                    continue;
                case 4:
                    // The previous currentPrice is passed as the first argument, and the nested
                    // price is decoded with the same PdpPriceSerializer singleton listed in
                    // childSerializers.
                    currentPrice = (PdpPrice) compositeDecoder.decodeNullableSerializableElement(desc, 4, PdpPriceSerializer.INSTANCE, currentPrice);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    originalPrice = (PdpPrice) compositeDecoder.decodeNullableSerializableElement(desc, 5, PdpPriceSerializer.INSTANCE, originalPrice);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    // pricePercentOff is boxed as Integer so that an absent number can stay null.
                    pricePercentOff = HatchChatUtils.decodeIntegerField(pricePercentOff, desc, compositeDecoder, 6);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    // The images list is decoded with the serializer table for index 7.
                    images = HatchBridge.decodeList(images, desc, compositeDecoder, serializers, 7);
                    seenMask |= 0x80;
                    continue;
                default:
                    throw LayoutHelpers.unknownField(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PdpProductInfo info = (PdpProductInfo) obj;
        // the check's result doubles as the index of element 1
        int i = EncoderChecks.checkArguments(encoder, info) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder it = encoder.beginStructure(desc);
        LazyHolder[] serializers = PdpProductInfo.lazySerializers;
        it.encodeStringElement(info.description, desc, 0);
        // url and the following nullable elements go through encodeNullableSerializableElement, so
        // a null field is handed to the encoder rather than skipped.
        it.encodeNullableSerializableElement(desc, i, StringSerializer.INSTANCE, info.url);
        it.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, info.stockStatus);
        it.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, info.priceText);
        it.encodeNullableSerializableElement(desc, 4, PdpPriceSerializer.INSTANCE, info.currentPrice);
        it.encodeNullableSerializableElement(desc, 5, PdpPriceSerializer.INSTANCE, info.originalPrice);
        it.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, info.pricePercentOff);
        // The list strategy is looked up from the same lazySerializers slot 7 that deserialize
        // reads.
        SerializationStrategy imagesStrategy = CodecHelpers.strategyAt(serializers, 7);
        it.encodeSerializableElement(desc, 7, imagesStrategy, info.images);
        it.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpProductInfoSerializer(int ignored) {
    }
}
