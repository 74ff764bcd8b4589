/*
 * Converts ShoppingResultProductJson to and from a kotlinx.serialization structure of 17 elements,
 * none of them required. serialize skips any element still at its default unless encodeDefaults
 * holds. The defaults are "" for the string fields, false for the flags at 10 and 12, true for
 * isImageAvailable at 11 and null for element 16. deserialize records each element it reads as one
 * bit per index and, once the decoder reports the end with -1, assigns every field either the
 * decoded value or that same default. Each element except 16 uses a plain string or boolean
 * serializer.
 */
package app.messaging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.meta.hatch.shopping.model.ShoppingResultProductJson;
import com.meta.hatch.shopping.model.ShoppingSecondaryActionJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Holds no state; the element count 17 and the index literals 0–16 in serialize, deserialize and
 * childSerializers have to agree.
 */
@kotlin.Deprecated(message="This synthesized declaration should not be used directly", level=DeprecationLevel.HIDDEN)
public final class ShoppingResultProductJsonSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, so newDescriptor receives a non-null INSTANCE.
     */
    public static final ShoppingResultProductJsonSerializer INSTANCE = new ShoppingResultProductJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Some names are registered through helper calls rather than A01 directly. All calls in
        // this block together must yield the 17 elements the rest of the class addresses by
        // number.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = SerialDescriptorFactory.createDescriptor("com.meta.hatch.shopping.model.ShoppingResultProductJson", INSTANCE, 17);
        pluginGeneratedSerialDescriptor.addElement("brand", true);
        BooleanStateFactory.addOptionalElement("citation_id", pluginGeneratedSerialDescriptor);
        BrowserHelpers.addDefaultElements(pluginGeneratedSerialDescriptor);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("product_id", true);
        pluginGeneratedSerialDescriptor.addElement("sale_price", true);
        BooleanStateFactory.addOptionalElements("currency", pluginGeneratedSerialDescriptor);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("is_agentic_checkout_creation_enabled", true);
        pluginGeneratedSerialDescriptor.addElement("is_image_available", true);
        pluginGeneratedSerialDescriptor.addElement("is_unavailable", true);
        pluginGeneratedSerialDescriptor.addElement("provider", true);
        pluginGeneratedSerialDescriptor.addElement("retailer_name", true);
        pluginGeneratedSerialDescriptor.addElement("primary_action", true);
        pluginGeneratedSerialDescriptor.addElement("secondary_action", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public ShoppingResultProductJsonSerializer() {
    }

    public ShoppingResultProductJsonSerializer(int i) {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast fails with ClassCastException for any other type before beginStructure is
        // called.
        ShoppingResultProductJson shoppingResultProductJson = (ShoppingResultProductJson) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder status = encoder.beginStructure(serialDesc);
        // Read once. When false, each element is written only if it differs from what deserialize
        // would fill in for it, so a default-valued field round-trips without appearing in the
        // output.
        boolean encodeDefaults = status.shouldEncodeElementDefault(serialDesc, 0);
        // The string checks call equals on the empty literal, so a null field never matches the
        // default and is not skipped.
        if (encodeDefaults || !"".equals(shoppingResultProductJson.productId)) {
            status.encodeStringElement(serialDesc, 0, shoppingResultProductJson.productId);
        }
        if (encodeDefaults || !"".equals(shoppingResultProductJson.name)) {
            status.encodeStringElement(serialDesc, 1, shoppingResultProductJson.name);
        }
        if (encodeDefaults || !"".equals(shoppingResultProductJson.brand)) {
            status.encodeStringElement(serialDesc, 2, shoppingResultProductJson.brand);
        }
        if (encodeDefaults || !"".equals(shoppingResultProductJson.imageUrl)) {
            status.encodeStringElement(serialDesc, 3, shoppingResultProductJson.imageUrl);
        }
        if (encodeDefaults || !"".equals(shoppingResultProductJson.price)) {
            status.encodeStringElement(serialDesc, 4, shoppingResultProductJson.price);
        }
        if (encodeDefaults || !"".equals(shoppingResultProductJson.salePrice)) {
            status.encodeStringElement(serialDesc, 5, shoppingResultProductJson.salePrice);
        }
        if (encodeDefaults || !"".equals(shoppingResultProductJson.priceCurrency)) {
            status.encodeStringElement(serialDesc, 6, shoppingResultProductJson.priceCurrency);
        }
        if (encodeDefaults || !"".equals(shoppingResultProductJson.url)) {
            status.encodeStringElement(serialDesc, 7, shoppingResultProductJson.url);
        }
        if (encodeDefaults || !"".equals(shoppingResultProductJson.type)) {
            status.encodeStringElement(serialDesc, 8, shoppingResultProductJson.type);
        }
        if (encodeDefaults || !"".equals(shoppingResultProductJson.citationId)) {
            status.encodeStringElement(serialDesc, 9, shoppingResultProductJson.citationId);
        }
        // Flags 10 and 12 default to false and are written only when true. Flag 11,
        // isImageAvailable, defaults to true and is written only when false.
        if (encodeDefaults || shoppingResultProductJson.isAgenticCheckoutCreationEnabled) {
            status.encodeBooleanElement(serialDesc, 10, shoppingResultProductJson.isAgenticCheckoutCreationEnabled);
        }
        if (encodeDefaults || shoppingResultProductJson.isImageAvailable != true) {
            status.encodeBooleanElement(serialDesc, 11, shoppingResultProductJson.isImageAvailable);
        }
        if (encodeDefaults || shoppingResultProductJson.isUnavailable) {
            status.encodeBooleanElement(serialDesc, 12, shoppingResultProductJson.isUnavailable);
        }
        if (encodeDefaults || !"".equals(shoppingResultProductJson.wireIndex)) {
            status.encodeStringElement(serialDesc, 13, shoppingResultProductJson.wireIndex);
        }
        if (encodeDefaults || !"".equals(shoppingResultProductJson.isAgenticCheckoutCompletionEnabled)) {
            status.encodeStringElement(serialDesc, 14, shoppingResultProductJson.isAgenticCheckoutCompletionEnabled);
        }
        if (encodeDefaults || !"".equals(shoppingResultProductJson.provider)) {
            status.encodeStringElement(serialDesc, 15, shoppingResultProductJson.provider);
        }
        // Element 16 is the one nullable element. null is its default, and a non-null value goes
        // through ShoppingSecondaryActionJsonSerializer.
        if (encodeDefaults || shoppingResultProductJson.retailerName != null) {
            status.encodeNullableSerializableElement(serialDesc, 16, ShoppingSecondaryActionJsonSerializer.INSTANCE, shoppingResultProductJson.retailerName);
        }
        status.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        // There is no missing-field check here. Even an empty structure leaves i at 0 and yields
        // an object made entirely of defaults.
        CompositeDecoder status = decoder.beginStructure(serialDesc);
        ShoppingSecondaryActionJson retailerName = null;
        String productId = null;
        String name = null;
        String brand = null;
        String imageUrl = null;
        String price = null;
        String salePrice = null;
        String priceCurrency = null;
        String url = null;
        String type = null;
        String citationId = null;
        String wireIndex = null;
        String isAgenticCheckoutCompletionEnabled = null;
        String provider = null;
        // Bit 1 << k marks element k as read. For example, input holding only elements 0 and 11
        // gives i = 1 | 2048 = 2049.
        int i = 0;
        boolean isAgenticCheckoutCreationEnabled = false;
        boolean isUnavailable = false;
        boolean isImageAvailable = false;

        while (true) {
            int elementIndex = status.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                default:
                    // Indices outside -1..16 are rejected rather than skipped.
                    throw SerialDescriptorFactory.unknownFieldException(elementIndex);
                case -1:
                    // -1 ends the input, and endStructure runs before any field is assigned.
                    status.endStructure(serialDesc);
                    // All 17 fields below are overwritten, either from a decoded local or with a
                    // default, so no value the constructor gives them survives.
                    ShoppingResultProductJson shoppingResultProductJson = new ShoppingResultProductJson(0);
                    // Example: with i = 2049, productId comes from the input (bit 1 set), brand
                    // falls back to "" (bit 4 clear), and isImageAvailable takes the decoded value
                    // (bit 2048 set).
                    if ((i & 1) == 0) {
                        shoppingResultProductJson.productId = "";
                    } else {
                        shoppingResultProductJson.productId = productId;
                    }
                    if ((i & 2) == 0) {
                        shoppingResultProductJson.name = "";
                    } else {
                        shoppingResultProductJson.name = name;
                    }
                    if ((i & 4) == 0) {
                        shoppingResultProductJson.brand = "";
                    } else {
                        shoppingResultProductJson.brand = brand;
                    }
                    if ((i & 8) == 0) {
                        shoppingResultProductJson.imageUrl = "";
                    } else {
                        shoppingResultProductJson.imageUrl = imageUrl;
                    }
                    if ((i & 16) == 0) {
                        shoppingResultProductJson.price = "";
                    } else {
                        shoppingResultProductJson.price = price;
                    }
                    if ((i & 32) == 0) {
                        shoppingResultProductJson.salePrice = "";
                    } else {
                        shoppingResultProductJson.salePrice = salePrice;
                    }
                    if ((i & 64) == 0) {
                        shoppingResultProductJson.priceCurrency = "";
                    } else {
                        shoppingResultProductJson.priceCurrency = priceCurrency;
                    }
                    if ((i & 128) == 0) {
                        shoppingResultProductJson.url = "";
                    } else {
                        shoppingResultProductJson.url = url;
                    }
                    if ((i & 256) == 0) {
                        shoppingResultProductJson.type = "";
                    } else {
                        shoppingResultProductJson.type = type;
                    }
                    if ((i & 512) == 0) {
                        shoppingResultProductJson.citationId = "";
                    } else {
                        shoppingResultProductJson.citationId = citationId;
                    }
                    if ((i & 1024) == 0) {
                        shoppingResultProductJson.isAgenticCheckoutCreationEnabled = false;
                    } else {
                        shoppingResultProductJson.isAgenticCheckoutCreationEnabled = isAgenticCheckoutCreationEnabled;
                    }
                    if ((i & 2048) == 0) {
                        // Missing isImageAvailable becomes true, the one boolean here whose
                        // default is not false.
                        shoppingResultProductJson.isImageAvailable = true;
                    } else {
                        shoppingResultProductJson.isImageAvailable = isImageAvailable;
                    }
                    if ((i & 4096) == 0) {
                        shoppingResultProductJson.isUnavailable = false;
                    } else {
                        shoppingResultProductJson.isUnavailable = isUnavailable;
                    }
                    if ((i & 8192) == 0) {
                        shoppingResultProductJson.wireIndex = "";
                    } else {
                        shoppingResultProductJson.wireIndex = wireIndex;
                    }
                    if ((i & 16384) == 0) {
                        shoppingResultProductJson.isAgenticCheckoutCompletionEnabled = "";
                    } else {
                        shoppingResultProductJson.isAgenticCheckoutCompletionEnabled = isAgenticCheckoutCompletionEnabled;
                    }
                    if ((32768 & i) == 0) {
                        shoppingResultProductJson.provider = "";
                    } else {
                        shoppingResultProductJson.provider = provider;
                    }
                    shoppingResultProductJson.retailerName = (65536 & i) != 0 ? retailerName : null;
                    // Comes after the last field store and before the return, so new field
                    // assignments go above it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return shoppingResultProductJson;
                case 0:
                    // Strings are decoded as non-nullable with no earlier value passed in. A
                    // repeated element simply replaces its local and sets its bit again, and name
                    // at index 1 goes through a helper.
                    productId = status.decodeStringElement(serialDesc, 0);
                    i |= 1;
                    break;
                case 1:
                    name = BrowserHelpers.decodeStringAtIndex1(serialDesc, status);
                    i |= 2;
                    break;
                case 2:
                    brand = status.decodeStringElement(serialDesc, 2);
                    i |= 4;
                    break;
                case 3:
                    imageUrl = status.decodeStringElement(serialDesc, 3);
                    i |= 8;
                    break;
                case 4:
                    price = status.decodeStringElement(serialDesc, 4);
                    i |= 16;
                    break;
                case 5:
                    salePrice = status.decodeStringElement(serialDesc, 5);
                    i |= 32;
                    break;
                case 6:
                    priceCurrency = status.decodeStringElement(serialDesc, 6);
                    i |= 64;
                    break;
                case 7:
                    url = status.decodeStringElement(serialDesc, 7);
                    i |= 128;
                    break;
                case 8:
                    type = status.decodeStringElement(serialDesc, 8);
                    i |= 256;
                    break;
                case 9:
                    citationId = status.decodeStringElement(serialDesc, 9);
                    i |= 512;
                    break;
                case 10:
                    isAgenticCheckoutCreationEnabled = status.decodeBooleanElement(serialDesc, 10);
                    i |= 1024;
                    break;
                case 11:
                    isImageAvailable = status.decodeBooleanElement(serialDesc, 11);
                    i |= 2048;
                    break;
                case 12:
                    isUnavailable = status.decodeBooleanElement(serialDesc, 12);
                    i |= 4096;
                    break;
                case 13:
                    wireIndex = status.decodeStringElement(serialDesc, 13);
                    i |= 8192;
                    break;
                case 14:
                    isAgenticCheckoutCompletionEnabled = status.decodeStringElement(serialDesc, 14);
                    i |= 16384;
                    break;
                case 15:
                    provider = status.decodeStringElement(serialDesc, 15);
                    i |= 32768;
                    break;
                case 16:
                    // Element 16 is the only one decoded with a serializer object and the current
                    // local passed in, and the result is cast to ShoppingSecondaryActionJson.
                    retailerName = (ShoppingSecondaryActionJson) status.decodeNullableSerializableElement(serialDesc, 16, ShoppingSecondaryActionJsonSerializer.INSTANCE, retailerName);
                    i |= 65536;
                    break;
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry k serves element k. Indices 0–9 and 13–15 are plain string serializers, 10–12 are
        // booleans, and only entry 16 is wrapped as nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(ShoppingSecondaryActionJsonSerializer.INSTANCE)};
    }
}
