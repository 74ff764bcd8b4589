/*
 * Converts ShoppingProductEntityJson to and from the kotlinx.serialization element stream using an
 * 18-slot descriptor, where each element's index comes from the order in which it is registered.
 * The descriptor is built once in the static block. childSerializers, deserialize and serialize
 * all share it and must agree on the index order: strings at 0–6 and 11–16, booleans at 7–10, and
 * a nullable nested ShoppingSecondaryActionJson at 17. Decoding records each element it reads in a
 * bit mask and fills every absent element with its default when the end marker arrives. Encoding
 * writes only values that differ from those defaults, unless the format asks for defaults.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.shopping.model.ShoppingSecondaryActionJson;
import com.meta.hatch.ui.chat.protocol.ShoppingProductEntityJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingProductEntityJsonSerializer implements GeneratedSerializer {
    /**
     * This must stay declared above the static block. Java runs static initializers in textual
     * order, so INSTANCE is already set when it is passed to createDescriptor.
     */
    public static final ShoppingProductEntityJsonSerializer INSTANCE = new ShoppingProductEntityJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor is sized for 18 slots, and the decode switch and the encode calls address
        // them as 0 (citation_id) through 17 (secondary_action). The names added below must fill
        // exactly those indices in this order.
        KeyWriter generated = LayoutHelpers.createDescriptor("com.meta.hatch.ui.chat.protocol.ShoppingProductEntityJson", INSTANCE, 18);
        generated.addOptionalElement("citation_id");
        // This goes through a helper rather than addOptionalElement. The decode switch reads index
        // 1 into productName and index 2 into productNameExtra, and product_id then sits at index
        // 3.
        HatchChatUtils.appendElements("product_name", generated);
        generated.addOptionalElement("product_id");
        // This is also added through a helper. The decode switch reads index 4 into productType
        // and index 5 into productTypeExtra, and currency then sits at index 6.
        HatchChatUtils.appendOptionalElements("product_type", generated);
        generated.addOptionalElement("currency");
        generated.addOptionalElement("is_unavailable");
        generated.addOptionalElement("is_agentic_checkout_creation_enabled");
        generated.addOptionalElement("is_agentic_checkout_completion_enabled");
        generated.addOptionalElement("is_image_available");
        generated.addOptionalElement("provider");
        generated.addOptionalElement("primary_action");
        generated.addOptionalElement("retailer_name");
        generated.addOptionalElement("brand");
        generated.addOptionalElement("price");
        generated.addOptionalElement("sale_price");
        generated.addOptionalElement("secondary_action");
        descriptor = generated;
    }

    public ShoppingProductEntityJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        BooleanSerializer bool = BooleanSerializer.INSTANCE;
        KSerializer secondaryAction = BuiltinSerializersKt.getNullable(ShoppingSecondaryActionJsonSerializer.INSTANCE);
        return new KSerializer[]{string, string, string, string, string, string, string, bool, bool, bool, bool, string, string, string, string, string, string, secondaryAction};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor d = descriptor;
        CompositeDecoder composite = decoder.beginStructure(d);
        // Locals hold values as they arrive. Their starting values are not used for any element
        // whose bit is unset, because the end case assigns that element's default instead.
        ShoppingSecondaryActionJson secondaryAction = null;
        // bit n is set once element n has been read
        int seen = 0;
        String citationId = null;
        String productName = null;
        String productNameExtra = null;
        String productId = null;
        String productType = null;
        String productTypeExtra = null;
        String currency = null;
        String provider = null;
        String primaryAction = null;
        String retailerName = null;
        String brand = null;
        String price = null;
        String salePrice = null;
        boolean isAgenticCheckoutCreationEnabled = false;
        boolean isImageAvailable = false;
        boolean isAgenticCheckoutCompletionEnabled = false;
        boolean isUnavailable = false;
        // The loop runs until decodeElementIndex returns -1, and elements may arrive in any order.
        // A repeated element overwrites the earlier local while its bit stays set.
        while (true) {
            int index = composite.decodeElementIndex(d);
            int flag;
            switch (index) {
                // At the end of the structure, each field is copied from its local if its bit is
                // set and from its default otherwise. Example: input holding only product_name and
                // is_image_available=false gives seen 0x402. Only those two are copied; the other
                // strings become the empty string, the other booleans false and secondaryAction
                // null.
                case -1:
                    {
                        composite.endStructure(d);
                        ShoppingProductEntityJson result = new ShoppingProductEntityJson(0);
                        if ((seen & 1) == 0) {
                            result.citationId = "";
                        } else {
                            result.citationId = citationId;
                        }
                        if ((seen & 2) == 0) {
                            result.productName = "";
                        } else {
                            result.productName = productName;
                        }
                        if ((seen & 4) == 0) {
                            result.productNameExtra = "";
                        } else {
                            result.productNameExtra = productNameExtra;
                        }
                        if ((seen & 8) == 0) {
                            result.productId = "";
                        } else {
                            result.productId = productId;
                        }
                        if ((seen & 0x10) == 0) {
                            result.productType = "";
                        } else {
                            result.productType = productType;
                        }
                        if ((seen & 0x20) == 0) {
                            result.productTypeExtra = "";
                        } else {
                            result.productTypeExtra = productTypeExtra;
                        }
                        if ((seen & 0x40) == 0) {
                            result.currency = "";
                        } else {
                            result.currency = currency;
                        }
                        if ((seen & 0x80) == 0) {
                            result.isUnavailable = false;
                        } else {
                            result.isUnavailable = isUnavailable;
                        }
                        if ((seen & 0x100) == 0) {
                            result.isAgenticCheckoutCreationEnabled = false;
                        } else {
                            result.isAgenticCheckoutCreationEnabled = isAgenticCheckoutCreationEnabled;
                        }
                        if ((seen & 0x200) == 0) {
                            result.isAgenticCheckoutCompletionEnabled = false;
                        } else {
                            result.isAgenticCheckoutCompletionEnabled = isAgenticCheckoutCompletionEnabled;
                        }
                        // is_image_available is the only boolean whose default is true, so an
                        // object that omits it decodes as true. serialize matches this by omitting
                        // it only when it is true.
                        if ((seen & 0x400) == 0) {
                            result.isImageAvailable = true;
                        } else {
                            result.isImageAvailable = isImageAvailable;
                        }
                        if ((seen & 0x800) == 0) {
                            result.provider = "";
                        } else {
                            result.provider = provider;
                        }
                        if ((seen & 0x1000) == 0) {
                            result.primaryAction = "";
                        } else {
                            result.primaryAction = primaryAction;
                        }
                        if ((seen & 0x2000) == 0) {
                            result.retailerName = "";
                        } else {
                            result.retailerName = retailerName;
                        }
                        if ((seen & 0x4000) == 0) {
                            result.brand = "";
                        } else {
                            result.brand = brand;
                        }
                        if ((0x8000 & seen) == 0) {
                            result.price = "";
                        } else {
                            result.price = price;
                        }
                        if ((0x10000 & seen) == 0) {
                            result.salePrice = "";
                        } else {
                            result.salePrice = salePrice;
                        }
                        // The null default matches the nullable serializer registered for index
                        // 17.
                        result.secondaryAction = (seen & 0x20000) == 0 ? null : secondaryAction;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return result;
                    }
                // Cases 0–14 set their own bit and continue. Cases 15–17 instead set flag and
                // break out to the shared seen update after the switch, which has the same effect.
                case 0:
                    citationId = composite.decodeStringElement(d, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // Indices 1 and 2 are read through ElementDecoders helpers rather than
                    // decodeStringElement, but they set their bits like the other cases.
                    productName = ElementDecoders.decodeSecondString(d, composite);
                    seen |= 2;
                    continue;
                case 2:
                    productNameExtra = ElementDecoders.decodeThirdString(d, composite);
                    seen |= 4;
                    continue;
                case 3:
                    productId = composite.decodeStringElement(d, 3);
                    seen |= 8;
                    continue;
                case 4:
                    productType = composite.decodeStringElement(d, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    productTypeExtra = composite.decodeStringElement(d, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    currency = composite.decodeStringElement(d, 6);
                    seen |= 0x40;
                    continue;
                case 7:
                    isUnavailable = composite.decodeBooleanElement(d, 7);
                    seen |= 0x80;
                    continue;
                case 8:
                    isAgenticCheckoutCreationEnabled = composite.decodeBooleanElement(d, 8);
                    seen |= 0x100;
                    continue;
                case 9:
                    isAgenticCheckoutCompletionEnabled = composite.decodeBooleanElement(d, 9);
                    seen |= 0x200;
                    continue;
                case 10:
                    isImageAvailable = composite.decodeBooleanElement(d, 10);
                    seen |= 0x400;
                    continue;
                case 11:
                    provider = composite.decodeStringElement(d, 11);
                    seen |= 0x800;
                    continue;
                case 12:
                    primaryAction = composite.decodeStringElement(d, 12);
                    seen |= 0x1000;
                    continue;
                case 13:
                    retailerName = composite.decodeStringElement(d, 13);
                    seen |= 0x2000;
                    continue;
                case 14:
                    brand = composite.decodeStringElement(d, 14);
                    seen |= 0x4000;
                    continue;
                case 15:
                    price = composite.decodeStringElement(d, 15);
                    flag = 32768;
                    break;
                case 16:
                    salePrice = composite.decodeStringElement(d, 16);
                    flag = 65536;
                    break;
                case 17:
                    // The value decoded so far is handed back as the previous value for this
                    // element, so a repeated secondary_action is decoded against it.
                    secondaryAction = (ShoppingSecondaryActionJson) composite.decodeNullableSerializableElement(d, 17, ShoppingSecondaryActionJsonSerializer.INSTANCE, secondaryAction);
                    flag = 131072;
                    break;
                default:
                    // Any index other than -1 and 0–17 aborts decoding with this exception.
                    throw LayoutHelpers.newSized(index);
            }
            // Only cases 15–17 reach this line, and flag equals 1 shifted left by the index: 32768
            // is 1 << 15, 65536 is 1 << 16 and 131072 is 1 << 17.
            seen |= flag;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ShoppingProductEntityJson entity = (ShoppingProductEntityJson) value;
        // the check returns true, so this is 1: the index of product_name and the default of is_image_available
        int one = EncoderChecks.checkArguments(encoder, entity) ? 1 : 0;
        SerialDescriptor d = descriptor;
        CompositeEncoder composite = encoder.beginStructure(d);
        // This is read once. When it is true, every element 0–17 is written whatever its value.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(d, 0);
        // This block handles citation_id and product_name together. With encodeDefaults, both are
        // written and the block exits at once. Otherwise each is written only when non-empty,
        // independently of the other. Example: defaults off, citationId empty and productName
        // "Lamp" writes only index 1.
        leading: {
            if (encodeDefaults || !"".equals(entity.citationId)) {
                composite.encodeStringElement(d, 0, entity.citationId);
                if (encodeDefaults) {
                    composite.encodeStringElement(d, one, entity.productName);
                    break leading;
                }
            }
            if (!"".equals(entity.productName)) {
                composite.encodeStringElement(d, one, entity.productName);
            }
        }
        // With defaults off, each remaining string is skipped when it equals the empty string.
        // This mirrors the empty-string default that deserialize assigns.
        if (encodeDefaults || !"".equals(entity.productNameExtra)) {
            composite.encodeStringElement(d, 2, entity.productNameExtra);
        }
        if (encodeDefaults || !"".equals(entity.productId)) {
            composite.encodeStringElement(d, 3, entity.productId);
        }
        if (encodeDefaults || !"".equals(entity.productType)) {
            composite.encodeStringElement(d, 4, entity.productType);
        }
        if (encodeDefaults || !"".equals(entity.productTypeExtra)) {
            composite.encodeStringElement(d, 5, entity.productTypeExtra);
        }
        if (encodeDefaults || !"".equals(entity.currency)) {
            composite.encodeStringElement(d, 6, entity.currency);
        }
        // Booleans 7–9 default to false, so with defaults off they are written only when true.
        if (encodeDefaults || entity.isUnavailable) {
            composite.encodeBooleanElement(d, 7, entity.isUnavailable);
        }
        if (encodeDefaults || entity.isAgenticCheckoutCreationEnabled) {
            composite.encodeBooleanElement(d, 8, entity.isAgenticCheckoutCreationEnabled);
        }
        if (encodeDefaults || entity.isAgenticCheckoutCompletionEnabled) {
            composite.encodeBooleanElement(d, 9, entity.isAgenticCheckoutCompletionEnabled);
        }
        // This is written when it differs from its true default, and one is 1 here. So false gives
        // 0 != 1 and is written, while true gives 1 == 1 and is omitted.
        if (encodeDefaults || (entity.isImageAvailable ? 1 : 0) != one) {
            composite.encodeBooleanElement(d, 10, entity.isImageAvailable);
        }
        if (encodeDefaults || !"".equals(entity.provider)) {
            composite.encodeStringElement(d, 11, entity.provider);
        }
        if (encodeDefaults || !"".equals(entity.primaryAction)) {
            composite.encodeStringElement(d, 12, entity.primaryAction);
        }
        if (encodeDefaults || !"".equals(entity.retailerName)) {
            composite.encodeStringElement(d, 13, entity.retailerName);
        }
        if (encodeDefaults || !"".equals(entity.brand)) {
            composite.encodeStringElement(d, 14, entity.brand);
        }
        if (encodeDefaults || !"".equals(entity.price)) {
            composite.encodeStringElement(d, 15, entity.price);
        }
        if (encodeDefaults || !"".equals(entity.salePrice)) {
            composite.encodeStringElement(d, 16, entity.salePrice);
        }
        // A null secondary action matches the default and is omitted. With encodeDefaults, a null
        // is written explicitly through the nullable element call.
        if (encodeDefaults || entity.secondaryAction != null) {
            ShoppingSecondaryActionJsonSerializer secondaryActionSerializer = ShoppingSecondaryActionJsonSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(d, 17, secondaryActionSerializer, entity.secondaryAction);
        }
        // This must pair with the beginStructure above on the same descriptor.
        composite.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * This constructor creates INSTANCE, and its argument is ignored.
     */
    public ShoppingProductEntityJsonSerializer(int unused) {
    }
}
