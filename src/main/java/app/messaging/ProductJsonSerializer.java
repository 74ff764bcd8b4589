/*
 * Converts ProductJson to and from a structured format through kotlinx.serialization, using 19
 * elements: an id, text fields, two prices, a percent value, image and variant lists, a rating,
 * attributes and selected variant info. deserialize gathers each element into a local and records
 * its index as one bit of a mask. After the end marker it builds the product, using null or the
 * shared empty list for every element not seen. serialize mirrors this: unless the encoder asks
 * for defaults, it skips any element still equal to that default, so both methods must keep the
 * same defaults. Prices and ratings go through PriceJsonSerializer and RatingJsonSerializer, and
 * lists through serializers held in ProductJson.typeSerializers.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.meta.hatch.ui.chat.actions.PriceJson;
import com.meta.hatch.ui.chat.actions.ProductJson;
import com.meta.hatch.ui.chat.actions.RatingJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ProductJsonSerializer implements GeneratedSerializer {

    /**
     * Shared singleton, also used by ProductDetailsResponseJsonSerializer for its product element.
     * It is declared before the static block, which receives it.
     */
    public static final ProductJsonSerializer INSTANCE = new ProductJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public ProductJsonSerializer() {
    }

    /**
     * The int argument is ignored; this overload exists only to create INSTANCE.
     */
    public ProductJsonSerializer(int unused) {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        final KeyWriter writer;
        // Declared with 19 elements. The resulting names must sit at the indices used by the
        // switch in deserialize and by serialize, for example stock_status at 6, rating at 16 and
        // selected_variant_info at 18.
        writer = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.ui.chat.actions.ProductJson", INSTANCE, 19);
        UiHelpers2.markOptionalFields(writer);
        writer.writeKey("merchant_name");
        writer.writeKey("seller_name");
        DescriptorHelpers.putUrlField("description", writer);
        writer.writeKey("stock_status");
        writer.writeKey("current_price");
        writer.writeKey("original_price");
        writer.writeKey("price_percent_off");
        writer.writeKey("images");
        writer.writeKey("variant_groups");
        writer.writeKey("variant_pricing");
        writer.writeKey("variant_images");
        writer.writeKey("variant_stock_status");
        writer.writeKey("arts");
        writer.writeKey("rating");
        writer.writeKey("attributes");
        writer.writeKey("selected_variant_info");
        descriptor = writer;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 uses the plain string serializer because the id is not nullable, while
        // elements 1 to 6 wrap it as nullable. Element 9 is a nullable Int, and the lists at 10 to
        // 15, 17 and 18 take their serializers from the ProductJson.typeSerializers slot with the
        // same number.
        final KSerializer strSer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                strSer,
                BuiltinSerializersKt.getNullable(strSer),
                BuiltinSerializersKt.getNullable(strSer),
                BuiltinSerializersKt.getNullable(strSer),
                BuiltinSerializersKt.getNullable(strSer),
                BuiltinSerializersKt.getNullable(strSer),
                BuiltinSerializersKt.getNullable(strSer),
                BuiltinSerializersKt.getNullable(PriceJsonSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PriceJsonSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                StateUtils.serializerAt(ProductJson.typeSerializers, 10),
                StateUtils.serializerAt(ProductJson.typeSerializers, 11),
                StateUtils.serializerAt(ProductJson.typeSerializers, 12),
                StateUtils.serializerAt(ProductJson.typeSerializers, 13),
                StateUtils.serializerAt(ProductJson.typeSerializers, 14),
                StateUtils.serializerAt(ProductJson.typeSerializers, 15),
                BuiltinSerializersKt.getNullable(RatingJsonSerializer.INSTANCE),
                StateUtils.serializerAt(ProductJson.typeSerializers, 17),
                StateUtils.serializerAt(ProductJson.typeSerializers, 18)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameter(decoder, 0);
        SerialDescriptor desc;
        desc = getDescriptor();
        CompositeDecoder composite;
        composite = decoder.beginStructure(desc);
        int index;
        String id;
        String title;
        String url;
        String merchantName;
        String sellerName;
        String description;
        String stockStatus;
        PriceJson currentPrice;
        PriceJson originalPrice;
        Integer pricePercentOff;
        List images;
        List variantGroups;
        List variantPricing;
        List variantImages;
        List variantStockStatus;
        List arts;
        RatingJson rating;
        List attributes;
        List selectedVariantInfo;
        // Each bit marks an element read from the input; missing ones take their defaults.
        int flags;
        // All locals start null. The mask, not null, tells an element read as null apart from one
        // that never appeared, which matters for the nullable strings, prices, percent and rating.
        selectedVariantInfo = null;
        title = null;
        images = null;
        originalPrice = null;
        currentPrice = null;
        stockStatus = null;
        sellerName = null;
        pricePercentOff = null;
        description = null;
        merchantName = null;
        variantGroups = null;
        url = null;
        variantPricing = null;
        variantImages = null;
        variantStockStatus = null;
        arts = null;
        rating = null;
        attributes = null;
        id = null;
        // Bit n stands for element n, so 19 bits are used, from 1 for id up to 262144 for
        // selected_variant_info. For example, input with only id, current_price and rating sets 1,
        // 128 and 65536, giving flags 65665.
        flags = 0;
        do {
            index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    // The structure is closed before the product is built, so defaults are applied
                    // only after all input has been read.
                    composite.endStructure(desc);
                    ProductJson product;
                    product = new ProductJson(0);
                    // Unlike the other fields, the id default is chosen by
                    // UiHelpers2.defaultEmptyString from the whole mask rather than by an inline
                    // bit test.
                    product.id = UiHelpers2.defaultEmptyString(flags, id);
                    if ((flags & 2) == 0) {
                        product.title = null;
                    } else {
                        product.title = title;
                    }
                    if ((flags & 4) == 0) {
                        product.url = null;
                    } else {
                        product.url = url;
                    }
                    if ((flags & 8) == 0) {
                        product.merchantName = null;
                    } else {
                        product.merchantName = merchantName;
                    }
                    if ((flags & 16) == 0) {
                        product.sellerName = null;
                    } else {
                        product.sellerName = sellerName;
                    }
                    if ((flags & 32) == 0) {
                        product.description = null;
                    } else {
                        product.description = description;
                    }
                    if ((flags & 64) == 0) {
                        product.stockStatus = null;
                    } else {
                        product.stockStatus = stockStatus;
                    }
                    // Missing prices and a missing percent stay null.
                    // ProductDetailsResponseJsonSerializer sets these same three fields to null
                    // when it builds its default product, and the two must stay in step.
                    if ((flags & 128) == 0) {
                        product.currentPrice = null;
                    } else {
                        product.currentPrice = currentPrice;
                    }
                    if ((flags & 256) == 0) {
                        product.originalPrice = null;
                    } else {
                        product.originalPrice = originalPrice;
                    }
                    if ((flags & 512) == 0) {
                        product.pricePercentOff = null;
                    } else {
                        product.pricePercentOff = pricePercentOff;
                    }
                    if ((flags & 1024) == 0) {
                        // A missing list gets the shared EmptyList.INSTANCE rather than null.
                        // The same holds for every list element below, so an absent list reads
                        // back as that one instance.
                        product.images = EmptyList.INSTANCE;
                    } else {
                        product.images = images;
                    }
                    if ((flags & 2048) == 0) {
                        product.variantGroups = EmptyList.INSTANCE;
                    } else {
                        product.variantGroups = variantGroups;
                    }
                    if ((flags & 4096) == 0) {
                        product.variantPricing = EmptyList.INSTANCE;
                    } else {
                        product.variantPricing = variantPricing;
                    }
                    if ((flags & 8192) == 0) {
                        product.variantImages = EmptyList.INSTANCE;
                    } else {
                        product.variantImages = variantImages;
                    }
                    if ((flags & 16384) == 0) {
                        product.variantStockStatus = EmptyList.INSTANCE;
                    } else {
                        product.variantStockStatus = variantStockStatus;
                    }
                    if ((flags & 32768) == 0) {
                        product.arts = EmptyList.INSTANCE;
                    } else {
                        product.arts = arts;
                    }
                    // The rating is nullable and stays null when absent. When present, it is
                    // decoded whole by RatingJsonSerializer.
                    if ((flags & 65536) == 0) {
                        product.rating = null;
                    } else {
                        product.rating = rating;
                    }
                    if ((flags & 131072) == 0) {
                        product.attributes = EmptyList.INSTANCE;
                    } else {
                        product.attributes = attributes;
                    }
                    if ((flags & 262144) == 0) {
                        product.selectedVariantInfo = EmptyList.INSTANCE;
                    } else {
                        product.selectedVariantInfo = selectedVariantInfo;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return product;
                case 0:
                    // The id is read as a plain string element, not through a nullable serializer
                    // as elements 1 to 9 are.
                    id = composite.decodeStringElement(desc, 0);
                    flags |= 1;
                    break;
                case 1:
                    // The text elements go through several different helpers, but each result is
                    // stored back into the same local, so the last occurrence of a repeated key is
                    // what the product gets.
                    title = LayoutHelpers.decodeStringValue(title, StringSerializer.INSTANCE, desc, composite, 1);
                    flags |= 2;
                    break;
                case 2:
                    url = HatchMessageHelpers.readStringField2(url, desc, composite);
                    flags |= 4;
                    break;
                case 3:
                    merchantName = (String) UiHelpers2.decodeOptionalField(merchantName, StringSerializer.INSTANCE, desc, composite);
                    flags |= 8;
                    break;
                case 4:
                    sellerName = LayoutHelpers.decodeStringValue(sellerName, StringSerializer.INSTANCE, desc, composite, 4);
                    flags |= 16;
                    break;
                case 5:
                    description = LayoutHelpers.decodeStringValue(description, StringSerializer.INSTANCE, desc, composite, 5);
                    flags |= 32;
                    break;
                case 6:
                    stockStatus = (String) UiHelpers2.decodeOptionalStringField(stockStatus, StringSerializer.INSTANCE, desc, composite);
                    flags |= 64;
                    break;
                case 7:
                    // Both prices are decoded by PriceJsonSerializer, which receives any earlier
                    // value of the same element.
                    currentPrice = (PriceJson) UiHelpers2.decodeOptionalPriceField(currentPrice, PriceJsonSerializer.INSTANCE, desc, composite);
                    flags |= 128;
                    break;
                case 8:
                    originalPrice = (PriceJson) composite.decodeNullableSerializableElement(desc, 8, PriceJsonSerializer.INSTANCE, originalPrice);
                    flags |= 256;
                    break;
                case 9:
                    pricePercentOff = (Integer) composite.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, pricePercentOff);
                    flags |= 512;
                    break;
                case 10:
                    // Each list uses the typeSerializers slot equal to its element index, 10 for
                    // images through 18 for selected_variant_info. When adding a list, the slot,
                    // the index and the childSerializers entry must all match.
                    images = HatchBridge.decodeListSlot(images, desc, composite, ProductJson.typeSerializers, 10);
                    flags |= 1024;
                    break;
                case 11:
                    variantGroups = (List) HatchBridge.decodeElement(variantGroups, desc, composite, ProductJson.typeSerializers, 11);
                    flags |= 2048;
                    break;
                case 12:
                    variantPricing = (List) HatchBridge.decodeElement(variantPricing, desc, composite, ProductJson.typeSerializers, 12);
                    flags |= 4096;
                    break;
                case 13:
                    variantImages = (List) HatchBridge.decodeElement(variantImages, desc, composite, ProductJson.typeSerializers, 13);
                    flags |= 8192;
                    break;
                case 14:
                    variantStockStatus = (List) HatchBridge.decodeElement(variantStockStatus, desc, composite, ProductJson.typeSerializers, 14);
                    flags |= 16384;
                    break;
                case 15:
                    arts = (List) HatchBridge.decodeElement(arts, desc, composite, ProductJson.typeSerializers, 15);
                    flags |= 32768;
                    break;
                case 16:
                    rating = (RatingJson) composite.decodeNullableSerializableElement(desc, 16, RatingJsonSerializer.INSTANCE, rating);
                    flags |= 65536;
                    break;
                case 17:
                    attributes = (List) HatchBridge.decodeElement(attributes, desc, composite, ProductJson.typeSerializers, 17);
                    flags |= 131072;
                    break;
                case 18:
                    selectedVariantInfo = HatchBridge.decodeListField(selectedVariantInfo, desc, composite, ProductJson.typeSerializers, 18);
                    flags |= 262144;
                    break;
                default:
                    // Any index other than -1 and 0 to 18 stops decoding with the exception
                    // LayoutHelpers.newSized builds from that index.
                    throw LayoutHelpers.newSized(index);
            }
        } while (true);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProductJson product = (ProductJson) value;
        int titleIndex;
        titleIndex = EncoderChecks.checkArguments(encoder, product) ? 1 : 0;
        SerialDescriptor desc;
        desc = getDescriptor();
        StructureEncoder composite;
        composite = encoder.beginStructure(desc);
        boolean encodeDefaults;
        // When defaults are not requested, each element is written only if it differs from what
        // deserialize assigns when it is absent. That means an id that LayoutHelpers.isEmptyString
        // rejects, a non-null nullable value, or a list that UiHelpers2.isDefaultValue does not
        // report as default.
        encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
        if (encodeDefaults || !LayoutHelpers.isEmptyString(product.id)) {
            composite.encodeStringElement(product.id, desc, 0);
        }
        if (encodeDefaults || product.title != null) {
            composite.encodeNullableSerializableElement(product.title, StringSerializer.INSTANCE, desc, titleIndex);
        }
        // From here through element 9, the null check matches the null default in deserialize, so
        // a null field is dropped and then read back as null.
        if (encodeDefaults || product.url != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, product.url);
        }
        if (encodeDefaults || product.merchantName != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, product.merchantName);
        }
        if (encodeDefaults || product.sellerName != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, product.sellerName);
        }
        if (encodeDefaults || product.description != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, product.description);
        }
        if (encodeDefaults || product.stockStatus != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, product.stockStatus);
        }
        // Prices are written through the same PriceJsonSerializer used to read them, and only when
        // set unless defaults are requested.
        if (encodeDefaults || product.currentPrice != null) {
            composite.encodeNullableSerializableElement(desc, 7, PriceJsonSerializer.INSTANCE, product.currentPrice);
        }
        if (encodeDefaults || product.originalPrice != null) {
            composite.encodeNullableSerializableElement(desc, 8, PriceJsonSerializer.INSTANCE, product.originalPrice);
        }
        if (encodeDefaults || product.pricePercentOff != null) {
            composite.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, product.pricePercentOff);
        }
        // List serializers are fetched from the same typeSerializers slots that childSerializers
        // and deserialize use, so slot 10 always pairs with element 10.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(product.images)) {
            composite.encodeSerializableElement(product.images, MessagingHelpers.valueAt(ProductJson.typeSerializers, 10), desc, 10);
        }
        if (encodeDefaults || !UiHelpers2.isDefaultValue(product.variantGroups)) {
            composite.encodeSerializableElement(product.variantGroups, MessagingHelpers.valueAt(ProductJson.typeSerializers, 11), desc, 11);
        }
        if (encodeDefaults || !UiHelpers2.isDefaultValue(product.variantPricing)) {
            composite.encodeSerializableElement(product.variantPricing, MessagingHelpers.valueAt(ProductJson.typeSerializers, 12), desc, 12);
        }
        if (encodeDefaults || !UiHelpers2.isDefaultValue(product.variantImages)) {
            composite.encodeSerializableElement(product.variantImages, MessagingHelpers.valueAt(ProductJson.typeSerializers, 13), desc, 13);
        }
        if (encodeDefaults || !UiHelpers2.isDefaultValue(product.variantStockStatus)) {
            composite.encodeSerializableElement(product.variantStockStatus, MessagingHelpers.valueAt(ProductJson.typeSerializers, 14), desc, 14);
        }
        if (encodeDefaults || !UiHelpers2.isDefaultValue(product.arts)) {
            composite.encodeSerializableElement(product.arts, MessagingHelpers.valueAt(ProductJson.typeSerializers, 15), desc, 15);
        }
        // A non-null rating is written as a nested structure by RatingJsonSerializer, which
        // applies its own default skipping to value and count.
        if (encodeDefaults || product.rating != null) {
            composite.encodeNullableSerializableElement(desc, 16, RatingJsonSerializer.INSTANCE, product.rating);
        }
        if (encodeDefaults || !UiHelpers2.isDefaultValue(product.attributes)) {
            composite.encodeSerializableElement(product.attributes, MessagingHelpers.valueAt(ProductJson.typeSerializers, 17), desc, 17);
        }
        if (encodeDefaults || !UiHelpers2.isDefaultValue(product.selectedVariantInfo)) {
            composite.encodeSerializableElement(product.selectedVariantInfo, MessagingHelpers.valueAt(ProductJson.typeSerializers, 18), desc, 18);
        }
        // Closes the structure after all 19 elements have been either written or skipped.
        composite.endStructure(desc);
    }
}
