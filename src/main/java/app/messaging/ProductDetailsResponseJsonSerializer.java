/*
 * Converts ProductDetailsResponseJson to and from a structured format through the
 * kotlinx.serialization encoder and decoder API, using eight named elements that a static block
 * registers once. deserialize reads element indices until the decoder reports -1. It keeps each
 * value in a local and records its arrival as one bit in a mask, then builds the response and
 * gives every element that never arrived a default. serialize walks the same elements in the same
 * index order and, unless the encoder asks for defaults, leaves out each one that still equals its
 * default, so both methods must agree on every default. Products, merchants, sellers and locations
 * are handed to their own serializer singletons.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.meta.hatch.ui.chat.actions.LocationJson;
import com.meta.hatch.ui.chat.actions.MerchantJson;
import com.meta.hatch.ui.chat.actions.ProductDetailsResponseJson;
import com.meta.hatch.ui.chat.actions.ProductJson;
import com.meta.hatch.ui.chat.actions.SellerJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ProductDetailsResponseJsonSerializer implements GeneratedSerializer {

    /**
     * Shared singleton that the static block below passes into the descriptor. Static initializers
     * run in source order, so this field is set before that block uses it.
     */
    public static final ProductDetailsResponseJsonSerializer INSTANCE = new ProductDetailsResponseJsonSerializer(0);
    /**
     * Assigned once in the static block and then only read, so every serialize and deserialize
     * call shares the same element names and indices.
     */
    public static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ProductDetailsResponseJsonSerializer() {
    }

    /**
     * The int argument is ignored; it only separates the overload that INSTANCE is created with.
     */
    public ProductDetailsResponseJsonSerializer(int unused) {
    }

    static {
        final KeyWriter writer;
        // Declared with 8 elements. The keys below must stay in the same order as the indices that
        // deserialize switches on and serialize passes, product at 0 through shipping_returns at
        // 7, so moving a key remaps data to the wrong field.
        writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.ProductDetailsResponseJson", INSTANCE, 8);
        writer.writeKey("product");
        writer.writeKey("merchant");
        writer.writeKey("related_products");
        writer.writeKey("seller");
        writer.writeKey("seller_reviews");
        writer.writeKey("location");
        writer.writeKey("marketplace_details");
        writer.writeKey("shipping_returns");
        descriptor = writer;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element order 0 to 7. Only the product is non-nullable, the two lists
        // take their serializers from ProductDetailsResponseJson.typeSerializers slots 2 and 4,
        // and the last two entries accept any JSON element or null.
        return new KSerializer[]{
                ProductJsonSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(MerchantJsonSerializer.INSTANCE),
                StateUtils.serializerAt(ProductDetailsResponseJson.typeSerializers, 2),
                BuiltinSerializersKt.getNullable(SellerJsonSerializer.INSTANCE),
                StateUtils.serializerAt(ProductDetailsResponseJson.typeSerializers, 4),
                BuiltinSerializersKt.getNullable(LocationJsonSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)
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
        MerchantJson merchant;
        List relatedProducts;
        SellerJson seller;
        List sellerReviews;
        LocationJson location;
        JsonElement marketplaceDetails;
        JsonElement shippingReturns;
        ProductJson product;
        // Each bit marks an element read from the input; missing ones take their defaults.
        int flags;
        // Every local starts null, but null does not mean absent: a nullable element can decode to
        // null, so only the flag mask says whether an element was read.
        product = null;
        shippingReturns = null;
        marketplaceDetails = null;
        location = null;
        sellerReviews = null;
        seller = null;
        relatedProducts = null;
        merchant = null;
        flags = 0;
        // Elements may arrive in any order and the loop ends only on -1. For example, input
        // holding just seller and location sets bits 8 and 32, giving flags 40, and every other
        // element then takes its default.
        do {
            index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    // The structure is closed before the response is assembled, so all input has
                    // been consumed by the time defaults are filled.
                    composite.endStructure(desc);
                    ProductDetailsResponseJson response;
                    response = new ProductDetailsResponseJson(0);
                    // A missing product is replaced by a ProductJson built exactly the way
                    // serialize builds its comparison object: cleared fields, null prices and
                    // empty lists. If one recipe changes without the other, a default product no
                    // longer round-trips as absent.
                    if ((flags & 1) == 0) {
                        EmptyList emptyList;
                        emptyList = EmptyList.INSTANCE;
                        product = new ProductJson(0);
                        HatchBridgeKt.clearProductFields(product);
                        product.currentPrice = null;
                        product.originalPrice = null;
                        product.pricePercentOff = null;
                        HatchBridgeKt.fillProductLists(product, emptyList);
                        response.product = product;
                    } else {
                        response.product = product;
                    }
                    if ((flags & 2) == 0) {
                        response.merchant = null;
                    } else {
                        response.merchant = merchant;
                    }
                    if ((flags & 4) == 0) {
                        // A missing list becomes the shared EmptyList.INSTANCE rather than
                        // null; sellerReviews below follows the same rule.
                        response.relatedProducts = EmptyList.INSTANCE;
                    } else {
                        response.relatedProducts = relatedProducts;
                    }
                    if ((flags & 8) == 0) {
                        response.seller = null;
                    } else {
                        response.seller = seller;
                    }
                    if ((flags & 16) == 0) {
                        response.sellerReviews = EmptyList.INSTANCE;
                    } else {
                        response.sellerReviews = sellerReviews;
                    }
                    if ((flags & 32) == 0) {
                        response.location = null;
                    } else {
                        response.location = location;
                    }
                    if ((flags & 64) == 0) {
                        response.marketplaceDetails = null;
                    } else {
                        response.marketplaceDetails = marketplaceDetails;
                    }
                    if ((flags & 128) == 0) {
                        response.shippingReturns = null;
                    } else {
                        response.shippingReturns = shippingReturns;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return response;
                case 0:
                    // The current local is passed as the previous value, so a repeated key reaches
                    // the decoder with the earlier result in hand, and whatever the last call
                    // returns is what the response gets.
                    product = (ProductJson) composite.decodeSerializableElement(desc, 0, ProductJsonSerializer.INSTANCE, product);
                    flags |= 1;
                    break;
                case 1:
                    merchant = (MerchantJson) composite.decodeNullableSerializableElement(desc, 1, MerchantJsonSerializer.INSTANCE, merchant);
                    flags |= 2;
                    break;
                case 2:
                    // The list serializer comes from typeSerializers slot 2, the same slot that
                    // childSerializers and serialize use for this element.
                    relatedProducts = HatchBridge.decodeListField(relatedProducts, desc, composite, ProductDetailsResponseJson.typeSerializers, 2);
                    flags |= 4;
                    break;
                case 3:
                    seller = (SellerJson) UiHelpers2.decodeOptionalField(seller, SellerJsonSerializer.INSTANCE, desc, composite);
                    flags |= 8;
                    break;
                case 4:
                    sellerReviews = HatchBridge.decodeListField(sellerReviews, desc, composite, ProductDetailsResponseJson.typeSerializers, 4);
                    flags |= 16;
                    break;
                case 5:
                    location = (LocationJson) composite.decodeNullableSerializableElement(desc, 5, LocationJsonSerializer.INSTANCE, location);
                    flags |= 32;
                    break;
                case 6:
                    marketplaceDetails = (JsonElement) composite.decodeNullableSerializableElement(desc, 6, JsonElementSerializer.INSTANCE, marketplaceDetails);
                    flags |= 64;
                    break;
                case 7:
                    shippingReturns = (JsonElement) composite.decodeNullableSerializableElement(desc, 7, JsonElementSerializer.INSTANCE, shippingReturns);
                    flags |= 128;
                    break;
                default:
                    // Any index other than -1 and 0 to 7 stops decoding with the exception that
                    // LayoutHelpers.newSized builds from that index.
                    throw LayoutHelpers.newSized(index);
            }
        } while (true);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProductDetailsResponseJson response = (ProductDetailsResponseJson) value;
        int merchantIndex;
        merchantIndex = EncoderChecks.checkArguments(encoder, response) ? 1 : 0;
        SerialDescriptor desc;
        desc = getDescriptor();
        StructureEncoder composite;
        composite = encoder.beginStructure(desc);
        boolean encodeDefaults;
        // When the format asks for defaults, every element is written. Otherwise an element is
        // written only if it differs from the value deserialize would give it when absent.
        encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
        // The product is left out when it equals a freshly built default product.
        boolean productIsDefault = false;
        // The comparison product is built only when it might be skipped, so formats that encode
        // defaults never allocate it.
        if (!encodeDefaults) {
            ProductJson defaultProduct;
            defaultProduct = new ProductJson(0);
            HatchBridgeKt.clearProductFields(defaultProduct);
            defaultProduct.currentPrice = null;
            defaultProduct.originalPrice = null;
            defaultProduct.pricePercentOff = null;
            HatchBridgeKt.fillProductLists(defaultProduct, EmptyList.INSTANCE);
            // If the product matches the freshly built default, element 0 is left out, and
            // deserialize later rebuilds an equal default from the missing bit.
            productIsDefault = Preconditions2.areEqual(response.product, defaultProduct);
        }
        if (!productIsDefault) {
            composite.encodeSerializableElement(desc, 0, ProductJsonSerializer.INSTANCE, response.product);
        }
        if (encodeDefaults || response.merchant != null) {
            composite.encodeNullableSerializableElement(response.merchant, MerchantJsonSerializer.INSTANCE, desc, merchantIndex);
        }
        // A list is skipped only when UiHelpers2.isDefaultValue reports it as default. Its
        // serializer is read from the same typeSerializers slot 2 that deserialize uses.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(response.relatedProducts)) {
            composite.encodeSerializableElement(response.relatedProducts, MessagingHelpers.valueAt(ProductDetailsResponseJson.typeSerializers, 2), desc, 2);
        }
        if (encodeDefaults || response.seller != null) {
            composite.encodeNullableSerializableElement(desc, 3, SellerJsonSerializer.INSTANCE, response.seller);
        }
        if (encodeDefaults || !UiHelpers2.isDefaultValue(response.sellerReviews)) {
            composite.encodeSerializableElement(response.sellerReviews, MessagingHelpers.valueAt(ProductDetailsResponseJson.typeSerializers, 4), desc, 4);
        }
        // Nullable elements are skipped only when null, which matches the null that deserialize
        // assigns when their bit is missing.
        if (encodeDefaults || response.location != null) {
            composite.encodeNullableSerializableElement(desc, 5, LocationJsonSerializer.INSTANCE, response.location);
        }
        if (encodeDefaults || response.marketplaceDetails != null) {
            composite.encodeNullableSerializableElement(desc, 6, JsonElementSerializer.INSTANCE, response.marketplaceDetails);
        }
        if (encodeDefaults || response.shippingReturns != null) {
            composite.encodeNullableSerializableElement(desc, 7, JsonElementSerializer.INSTANCE, response.shippingReturns);
        }
        // Closes the structure opened by beginStructure, after all eight elements have been either
        // written or skipped.
        composite.endStructure(desc);
    }
}
