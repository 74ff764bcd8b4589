/*
 * Converts ProductContentSource values to and from a three-element structure: name at index 0,
 * brand at 1 and imageUrl at 2. All three are required on input, although imageUrl is written
 * through the nullable path and read with readStringFromSerial. deserialize collects the elements
 * in any order into locals, sets one mask bit per element, and builds the object only when all
 * three bits are present. serialize always writes all three elements, so its output satisfies the
 * required mask in deserialize.
 */
package app.messaging;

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
public final class HatchContentProductSerializer implements GeneratedSerializer {
    public static final HatchContentProductSerializer INSTANCE = new HatchContentProductSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Three elements, and the mask 7 in deserialize has one bit for each. Adding an element
        // means widening both this count and that mask.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.content.HatchContentSource.Product", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addRequired("productId");
        BooleanStateFactory.putSessionIdField("productType", pluginGeneratedSerialDescriptor);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public HatchContentProductSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createTripleSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit n is set once element n has been read
        int fieldMask = 0;
        boolean decoding = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                fieldMask |= 1;
            } else if (index == 1) {
                str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                fieldMask |= 2;
            } else if (index == 2) {
                // Only the third element goes through readStringFromSerial with the previous
                // value. The first two are read as plain strings.
                str3 = ComposeHelpers.readStringFromSerial(str3, serialDescriptor, compositeDecoder, 2);
                fieldMask |= 4;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // All three bits must be set, so imageUrl has to appear in the input even if its value is
        // null. Example: name and brand alone give fieldMask 3, and 3 & 7 = 3, not 7, so
        // throwMissingFields is called with 3 and 7.
        if (7 == (fieldMask & 7)) {
            ProductContentSource productContentSource = new ProductContentSource();
            productContentSource.name = str;
            productContentSource.brand = str2;
            // Runs only after the mask check, so all three locals hold decoded values at this
            // point.
            productContentSource.imageUrl = str3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return productContentSource;
        }
        MissingFieldThrower.throwMissingFields(serialDescriptor, fieldMask, 7);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProductContentSource productContentSource = (ProductContentSource) value;
        // The null check's result doubles as the index of the second element
        int index = NullChecks.checkNotNullPair(encoder, productContentSource) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, productContentSource.name);
        compositeEncoder.encodeStringElement(serialDescriptor, index, productContentSource.brand);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // imageUrl uses the nullable element path, so a null value is still emitted at index 2 and
        // the decoder sees the bit it requires.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, productContentSource.imageUrl);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchContentProductSerializer(int ignored) {
    }
}
