/*
 * Converts RecognitionResult objects to and from a two-element structure: a required boolean at
 * index 0 that fills enabled, and an optional nullable list at index 1 that fills items.
 * childSerializers, deserialize and serialize all take the list's serializer from the lazy table
 * RecognitionResult.serializers at position 1, so the three agree on it. Reading tracks the
 * elements it has seen in a bit mask, and writing omits a null list unless the encoder asks for
 * default values.
 */
package app.messaging;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class IsRecognizedResultSerializer implements GeneratedSerializer {
    public static final IsRecognizedResultSerializer INSTANCE = new IsRecognizedResultSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // Two elements are registered in index order, 0 then 1; the read loop, the writer and
        // childSerializers all rely on this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcIsRecognizedSuccessResponse.IsRecognizedResult",
                INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("recognized", false);
        pluginGeneratedSerialDescriptor.addElement("idTokens", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    public IsRecognizedResultSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        LazyValue4[] lazySerializers = RecognitionResult.serializers;
        serializers[0] = BooleanSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue());
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        LazyValue4[] lazySerializers = RecognitionResult.serializers;
        List items = null;
        boolean enabled = false;
        // bit n of i is set once element n has been read
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                // The list read so far is passed in, so a repeated element 1 is decoded from it
                // rather than from nothing.
                items = (List) StateUtils.decodeNullableList(items, descriptor, compositeDecoder, lazySerializers, 1);
                i |= 2;
                continue;
            }
            enabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
            i |= 1;
        }
        compositeDecoder.endStructure(descriptor);
        // Only element 0 is required (mask 1). An input holding just the list, i == 2, fails since
        // 2 & 1 is 0, while a missing list is accepted.
        if (1 != (i & 1)) {
            MissingFieldThrower.throwMissingFields(descriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        RecognitionResult obj = new RecognitionResult();
        obj.enabled = enabled;
        // items is assigned only when bit 1 is set, so an absent list leaves whatever value the
        // RecognitionResult constructor gives it.
        if ((i & 2) != 0) {
            obj.items = items;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        RecognitionResult value = (RecognitionResult) o;
        // the result of the argument check is used as the index of the second element
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        LazyValue4[] lazySerializers = RecognitionResult.serializers;
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.enabled);
        // A null list is skipped unless the encoder requests defaults, which matches the read side
        // treating element 1 as optional.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.items != null) {
            KSerializer strategy = StateUtils.serializerAt(lazySerializers, i);
            compositeEncoder.encodeNullableSerializableElement(descriptor, i, strategy, value.items);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public IsRecognizedResultSerializer(int i) {}
}
