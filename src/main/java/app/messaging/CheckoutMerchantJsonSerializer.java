/*
 * Converts CheckoutMerchantJson to and from a three-element structure of nullable strings, in
 * which index 0 fills name, index 1 fills iconUrl and index 2 fills url. deserialize sets one mask
 * bit per arrived index and leaves fields without a bit as null. serialize writes only non-null
 * fields unless the encoder forces defaults. All three methods rely on the same index order.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.CheckoutMerchantJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

@kotlin.Deprecated(level=kotlin.DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class CheckoutMerchantJsonSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    /**
     * Created in the field declaration, before the static block runs, so the descriptor factory
     * receives a non-null INSTANCE.
     */
    public static final CheckoutMerchantJsonSerializer INSTANCE = new CheckoutMerchantJsonSerializer(0);

    @Override
    public final KSerializer[] childSerializers() {
        // The three slots come from HatchBridge.createSlots3 and must follow element indexes 0 to
        // 2.
        return HatchBridge.createSlots3();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public CheckoutMerchantJsonSerializer() {
    }

    public CheckoutMerchantJsonSerializer(int marker) {
    }

    static {
        // Declared with 3 elements to match the three indexes that deserialize and serialize use.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.CheckoutMerchantJson", INSTANCE, 3);
        BooleanStateFactory.putUrlField("name", pluginGeneratedSerialDescriptor);
        pluginGeneratedSerialDescriptor.addElement("icon_url");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder input) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = input.beginStructure(serialDescriptor);
        String name = null;
        String iconUrl = null;
        String url = null;
        // one bit per element index that was present in the input
        int presentMask = 0;
        while (true) {
            // -1 ends the loop. Indexes 0 to 2 are read through the same helper, each given its
            // value read so far, and any other index throws.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                name = ComposeHelpers.readStringFromSerial(name, serialDescriptor, compositeDecoder, 0);
                presentMask |= 1;
            } else if (index == 1) {
                iconUrl = ComposeHelpers.readStringFromSerial(iconUrl, serialDescriptor, compositeDecoder, 1);
                presentMask |= 2;
            } else {
                if (index != 2) {
                    throw LayoutHelpers.newSized(index);
                }
                url = ComposeHelpers.readStringFromSerial(url, serialDescriptor, compositeDecoder, 2);
                presentMask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        CheckoutMerchantJson checkoutMerchantJson = new CheckoutMerchantJson(0);
        // For example, an input with only indexes 0 and 2 gives presentMask 5 (1 + 4), so name and
        // url are filled and iconUrl stays null.
        checkoutMerchantJson.name = (presentMask & 1) == 0 ? null : name;
        checkoutMerchantJson.iconUrl = (presentMask & 2) == 0 ? null : iconUrl;
        checkoutMerchantJson.url = (presentMask & 4) == 0 ? null : url;
        return checkoutMerchantJson;
    }

    /**
     * Null fields are skipped unless defaults are forced, matching the null that deserialize gives
     * an absent element.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        CheckoutMerchantJson checkoutMerchantJson = (CheckoutMerchantJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // when set, elements are written even if they hold their default value
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || checkoutMerchantJson.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, checkoutMerchantJson.name);
        }
        if (encodeDefaults || checkoutMerchantJson.iconUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, checkoutMerchantJson.iconUrl);
        }
        if (encodeDefaults || checkoutMerchantJson.url != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, checkoutMerchantJson.url);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Supplies no type-parameter serializers and returns the shared empty array.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
