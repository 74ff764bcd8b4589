/*
 * Converts a ProductDetailsPresentation to and from a structured encoding using one 26-element
 * descriptor, which is built once in the static block. The order in which that block adds elements
 * fixes the index every other method uses. serialize always writes the nine required elements. It
 * writes each optional element only when the encoder asks for defaults or the value differs from
 * its default. deserialize accepts elements in any order and records each index it reads as a bit
 * in seenMask. It rejects input that lacks a required element, and it fills every absent optional
 * field with the same default that serialize skips. Several element serializers come from the
 * model's serializerChildren array, looked up by the element index.
 */
package app.messaging;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.shopping.model.PdpHeader;
import com.meta.hatch.shopping.model.PdpLocation;
import com.meta.hatch.shopping.model.PdpProductInfo;
import com.meta.hatch.shopping.model.PdpRating;
import com.meta.hatch.shopping.model.PdpSeller;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ProductShippingReturns;
import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ProductDetailsPresentationSerializer implements GeneratedSerializer {
    /**
     * The single shared instance. The static block below passes it to the descriptor, and Java
     * runs static initializers in textual order, so this field must stay above that block or the
     * descriptor would receive null.
     */
    public static final ProductDetailsPresentationSerializer INSTANCE = new ProductDetailsPresentationSerializer(0);
    /**
     * Assigned exactly once, at the end of the static block, and returned unchanged by
     * getDescriptor.
     */
    public static final SerialDescriptor descriptor;

    public ProductDetailsPresentationSerializer() {
    }

    static {
        // Declares 26 elements, a count that must equal the number of add calls below. The order
        // of those calls fixes each element's index: productId is 0 and actionsFromServer is 25.
        GeneratedClassDescriptor pluginGeneratedSerialDescriptor = SerializationSupport.newClassDescriptor("com.meta.hatch.shopping.model.ProductDetailsPresentation", INSTANCE, 26);
        // Indices 0 to 8 are registered as required, and deserialize enforces exactly these nine
        // through the 511 mask.
        pluginGeneratedSerialDescriptor.addRequiredElement("productId");
        pluginGeneratedSerialDescriptor.addRequiredElement("header");
        pluginGeneratedSerialDescriptor.addRequiredElement("product");
        pluginGeneratedSerialDescriptor.addRequiredElement("rating");
        pluginGeneratedSerialDescriptor.addRequiredElement("pills");
        pluginGeneratedSerialDescriptor.addRequiredElement("variantGroups");
        pluginGeneratedSerialDescriptor.addRequiredElement("variantPricing");
        pluginGeneratedSerialDescriptor.addRequiredElement("variantImages");
        pluginGeneratedSerialDescriptor.addRequiredElement("actions");
        // From index 9 on, every element is optional. Each one needs a matching skip test in
        // serialize and a matching default in deserialize, kept in this same order.
        pluginGeneratedSerialDescriptor.addOptionalElement("relatedProducts");
        pluginGeneratedSerialDescriptor.addOptionalElement("productType");
        pluginGeneratedSerialDescriptor.addOptionalElement("canOfferBuyNow");
        pluginGeneratedSerialDescriptor.addOptionalElement("primaryAction");
        pluginGeneratedSerialDescriptor.addOptionalElement("secondaryAction");
        pluginGeneratedSerialDescriptor.addOptionalElement("seller");
        pluginGeneratedSerialDescriptor.addOptionalElement("attributes");
        pluginGeneratedSerialDescriptor.addOptionalElement("sellerReviews");
        pluginGeneratedSerialDescriptor.addOptionalElement("location");
        pluginGeneratedSerialDescriptor.addOptionalElement("shippingReturns");
        pluginGeneratedSerialDescriptor.addOptionalElement("categoryName");
        pluginGeneratedSerialDescriptor.addOptionalElement("listingDurationText");
        pluginGeneratedSerialDescriptor.addOptionalElement("sellerListingCount");
        pluginGeneratedSerialDescriptor.addOptionalElement("sellerOtherListings");
        pluginGeneratedSerialDescriptor.addOptionalElement("outOfStockProductIds");
        pluginGeneratedSerialDescriptor.addOptionalElement("variantDetails");
        pluginGeneratedSerialDescriptor.addOptionalElement("actionsFromServer");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast fails with ClassCastException if obj is any other type.
        ProductDetailsPresentation productDetailsPresentation = (ProductDetailsPresentation) obj;
        int headerIndex = EncoderChecks.checkArguments(encoder, productDetailsPresentation) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor2);
        // serializerChildren is indexed by element index: entry 4 serves pills and entry 24 serves
        // variantDetails. Entries for elements that use a fixed serializer instance are not read
        // here.
        Lazy[] lazySerializers = ProductDetailsPresentation.childSerializers;
        structureEncoder.encodeStringElement(descriptor2, 0, productDetailsPresentation.productId);
        structureEncoder.encodeSerializableElement(descriptor2, headerIndex, PdpHeaderSerializer.INSTANCE, productDetailsPresentation.header);
        structureEncoder.encodeSerializableElement(descriptor2, 2, PdpProductInfoSerializer.INSTANCE, productDetailsPresentation.productInfo);
        // rating is required but nullable, so it is always written, possibly as an explicit null,
        // and never skipped.
        structureEncoder.encodeNullableSerializableElement(descriptor2, 3, PdpRatingSerializer.INSTANCE, productDetailsPresentation.rating);
        structureEncoder.encodeSerializableElement(descriptor2, 4, StateUtils.serializerAt(lazySerializers, 4), productDetailsPresentation.highlights);
        structureEncoder.encodeSerializableElement(descriptor2, 5, StateUtils.serializerAt(lazySerializers, 5), productDetailsPresentation.variantGroups);
        structureEncoder.encodeSerializableElement(descriptor2, 6, StateUtils.serializerAt(lazySerializers, 6), productDetailsPresentation.specifications);
        structureEncoder.encodeSerializableElement(descriptor2, 7, StateUtils.serializerAt(lazySerializers, 7), productDetailsPresentation.variantImages);
        structureEncoder.encodeSerializableElement(descriptor2, 8, StateUtils.serializerAt(lazySerializers, 8), productDetailsPresentation.bundleOptions);
        // Read once and reused by every optional test below. When true, every optional element is
        // written even if it holds its default, so the output then carries all 26 elements.
        boolean shouldEncodeDefaults = structureEncoder.shouldEncodeElementDefault(descriptor2, 9);
        // An absent relatedProducts is restored by deserialize as ListDefaults.VALUE, so
        // isDefaultList and that value must describe the same default or a round trip changes the
        // field.
        if (shouldEncodeDefaults || !HatchChatUtils.isDefaultValue(productDetailsPresentation.badges)) {
            structureEncoder.encodeSerializableElement(descriptor2, 9, StateUtils.serializerAt(lazySerializers, 9), productDetailsPresentation.badges);
        }
        // Example: a productType of UNKNOWN with defaults off writes nothing at index 10.
        // deserialize then finds bit 10 (1024) clear and sets UNKNOWN again.
        if (shouldEncodeDefaults || productDetailsPresentation.productType != ShoppingProductType.UNKNOWN) {
            structureEncoder.encodeSerializableElement(descriptor2, 10, StateUtils.serializerAt(lazySerializers, 10), productDetailsPresentation.productType);
        }
        // Booleans default to false, so only true is written unless defaults are requested.
        if (shouldEncodeDefaults || productDetailsPresentation.isSaved) {
            structureEncoder.encodeBooleanElement(descriptor2, 11, productDetailsPresentation.isSaved);
        }
        // Null optional fields are omitted rather than written as explicit nulls. The reader maps
        // an absent element back to null, so both forms decode to the same object.
        if (shouldEncodeDefaults || productDetailsPresentation.primaryAction != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 12, StateUtils.serializerAt(lazySerializers, 12), productDetailsPresentation.primaryAction);
        }
        if (shouldEncodeDefaults || productDetailsPresentation.secondaryAction != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 13, ShoppingSecondaryActionSerializer.INSTANCE, productDetailsPresentation.secondaryAction);
        }
        if (shouldEncodeDefaults || productDetailsPresentation.seller != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 14, PdpSellerSerializer.INSTANCE, productDetailsPresentation.seller);
        }
        // attributes, sellerReviews and sellerOtherListings use the same default-list test as
        // relatedProducts, each at its own index.
        if (shouldEncodeDefaults || !HatchChatUtils.isDefaultValue(productDetailsPresentation.reviews)) {
            structureEncoder.encodeSerializableElement(descriptor2, 15, StateUtils.serializerAt(lazySerializers, 15), productDetailsPresentation.reviews);
        }
        if (shouldEncodeDefaults || !HatchChatUtils.isDefaultValue(productDetailsPresentation.sections)) {
            structureEncoder.encodeSerializableElement(descriptor2, 16, StateUtils.serializerAt(lazySerializers, 16), productDetailsPresentation.sections);
        }
        if (shouldEncodeDefaults || productDetailsPresentation.location != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 17, PdpLocationSerializer.INSTANCE, productDetailsPresentation.location);
        }
        if (shouldEncodeDefaults || productDetailsPresentation.shippingReturns != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 18, ProductShippingReturnsSerializer.INSTANCE, productDetailsPresentation.shippingReturns);
        }
        if (shouldEncodeDefaults || productDetailsPresentation.description != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 19, StringSerializer.INSTANCE, productDetailsPresentation.description);
        }
        if (shouldEncodeDefaults || productDetailsPresentation.footnote != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 20, StringSerializer.INSTANCE, productDetailsPresentation.footnote);
        }
        if (shouldEncodeDefaults || productDetailsPresentation.maxQuantity != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 21, IntSerializer.INSTANCE, productDetailsPresentation.maxQuantity);
        }
        if (shouldEncodeDefaults || !HatchChatUtils.isDefaultValue(productDetailsPresentation.disclaimers)) {
            structureEncoder.encodeSerializableElement(descriptor2, 22, StateUtils.serializerAt(lazySerializers, 22), productDetailsPresentation.disclaimers);
        }
        // The comparison is against SetDefaults.VALUE, the same value deserialize assigns when
        // index 23 is absent. Intrinsics.areEqual is a null-safe equals, so an equal set that is a
        // different instance is also skipped.
        if (shouldEncodeDefaults || !Intrinsics.areEqual(productDetailsPresentation.unavailableVariantIds, SetDefaults.VALUE)) {
            structureEncoder.encodeSerializableElement(descriptor2, 23, StateUtils.serializerAt(lazySerializers, 23), productDetailsPresentation.unavailableVariantIds);
        }
        // defaultMap() is called here and again in deserialize. The test uses equality, so any map
        // equal to the default is omitted.
        if (shouldEncodeDefaults || !Intrinsics.areEqual(productDetailsPresentation.variantDetails, MapDefaults.defaultMap())) {
            structureEncoder.encodeSerializableElement(descriptor2, 24, StateUtils.serializerAt(lazySerializers, 24), productDetailsPresentation.variantDetails);
        }
        if (shouldEncodeDefaults || productDetailsPresentation.isLoading) {
            structureEncoder.encodeBooleanElement(descriptor2, 25, productDetailsPresentation.isLoading);
        }
        // Closes the structure only after the last optional element at index 25, so all elements
        // stay inside it.
        structureEncoder.endStructure(descriptor2);
    }

    /**
     * Returns one serializer per element in descriptor order, so position i must describe element
     * i. Lazy entries are resolved at the same index that serialize uses. Nullable elements, such
     * as rating at 3 and categoryName at 19, are wrapped by BuiltinSerializersKt.getNullable. The string
     * serializer is shared by positions 0, 19 and 20, and the boolean serializer by positions 11
     * and 25.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = ProductDetailsPresentation.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, PdpHeaderSerializer.INSTANCE, PdpProductInfoSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PdpRatingSerializer.INSTANCE), StateUtils.serializerAt(lazySerializers, 4), StateUtils.serializerAt(lazySerializers, 5), StateUtils.serializerAt(lazySerializers, 6), StateUtils.serializerAt(lazySerializers, 7), StateUtils.serializerAt(lazySerializers, 8), StateUtils.serializerAt(lazySerializers, 9), StateUtils.serializerAt(lazySerializers, 10), booleanSerializer, BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[12].getValue()), BuiltinSerializersKt.getNullable(ShoppingSecondaryActionSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PdpSellerSerializer.INSTANCE), StateUtils.serializerAt(lazySerializers, 15), StateUtils.serializerAt(lazySerializers, 16), BuiltinSerializersKt.getNullable(PdpLocationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ProductShippingReturnsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StateUtils.serializerAt(lazySerializers, 22), StateUtils.serializerAt(lazySerializers, 23), StateUtils.serializerAt(lazySerializers, 24), booleanSerializer};
    }

    /**
     * Reads elements until the decoder reports the end, storing each into a local and setting its
     * bit in seenMask. It then checks the required bits, and finally builds the object, choosing
     * for each optional field either the decoded local or its default according to the field's
     * bit.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = ProductDetailsPresentation.childSerializers;
        boolean decoding = true;
        // Bit i is set once element i has been decoded. With 26 elements the highest bit is 25,
        // which fits in an int.
        int seenMask = 0;
        // Locals for optional elements start at null or false, but the build step never relies on
        // those starting values: a clear bit selects the default, and a set bit means the local
        // was assigned.
        String productId = null;
        PdpHeader pdpHeader = null;
        PdpProductInfo pdpProductInfo = null;
        PdpRating pdpRating = null;
        List pills = null;
        List variantGroups = null;
        List variantPricing = null;
        List variantImages = null;
        List actions = null;
        List relatedProducts = null;
        ShoppingProductType shoppingProductType = null;
        boolean canOfferBuyNow = false;
        ShoppingPrimaryAction shoppingPrimaryAction = null;
        ShoppingSecondaryAction shoppingSecondaryAction = null;
        PdpSeller pdpSeller = null;
        List attributes = null;
        List sellerReviews = null;
        PdpLocation pdpLocation = null;
        ProductShippingReturns productShippingReturns = null;
        String categoryName = null;
        String listingDurationText = null;
        Integer sellerListingCount = null;
        List sellerOtherListings = null;
        java.util.Set set = null;
        Map map = null;
        boolean actionsFromServer = false;
        while (decoding) {
            // A return of -1 means no more elements. Other indices arrive in whatever order the
            // decoder yields, not necessarily 0 to 25.
            int decodeElementIndex = structureDecoder.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    productId = structureDecoder.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    // The current local is passed in as the previous value, so if index 1 repeats,
                    // the decoder receives what was read earlier.
                    pdpHeader = (PdpHeader) structureDecoder.decodeSerializableElement(descriptor2, 1, PdpHeaderSerializer.INSTANCE, pdpHeader);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 2:
                    pdpProductInfo = (PdpProductInfo) structureDecoder.decodeSerializableElement(descriptor2, 2, PdpProductInfoSerializer.INSTANCE, pdpProductInfo);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 3:
                    pdpRating = (PdpRating) DecodingHelpers.decodeNullableAtIndexThree(pdpRating, PdpRatingSerializer.INSTANCE, descriptor2, structureDecoder);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 4:
                    // List elements 4 to 9 take their deserializer from serializerChildren at the
                    // current index, the same entry that serialize uses for writing.
                    pills = (List) structureDecoder.decodeSerializableElement(descriptor2, decodeElementIndex, (DeserializationStrategy) lazySerializers[decodeElementIndex].getValue(), pills);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 5:
                    variantGroups = (List) structureDecoder.decodeSerializableElement(descriptor2, decodeElementIndex, (DeserializationStrategy) lazySerializers[decodeElementIndex].getValue(), variantGroups);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 6:
                    variantPricing = (List) structureDecoder.decodeSerializableElement(descriptor2, decodeElementIndex, (DeserializationStrategy) lazySerializers[decodeElementIndex].getValue(), variantPricing);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 7:
                    variantImages = (List) structureDecoder.decodeSerializableElement(descriptor2, decodeElementIndex, (DeserializationStrategy) lazySerializers[decodeElementIndex].getValue(), variantImages);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 8:
                    actions = (List) structureDecoder.decodeSerializableElement(descriptor2, decodeElementIndex, (DeserializationStrategy) lazySerializers[decodeElementIndex].getValue(), actions);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 9:
                    relatedProducts = (List) structureDecoder.decodeSerializableElement(descriptor2, decodeElementIndex, (DeserializationStrategy) lazySerializers[decodeElementIndex].getValue(), relatedProducts);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 10:
                    // The helper receives the lazy array and the index and resolves the
                    // deserializer itself, instead of the caller reading getValue().
                    shoppingProductType = (ShoppingProductType) HatchBridge.decodeElement(shoppingProductType, descriptor2, structureDecoder, lazySerializers, decodeElementIndex);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 11:
                    // A repeated boolean index simply overwrites the earlier value.
                    canOfferBuyNow = structureDecoder.decodeBooleanElement(descriptor2, decodeElementIndex);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 12:
                    shoppingPrimaryAction = (ShoppingPrimaryAction) structureDecoder.decodeNullableSerializableElement(descriptor2, decodeElementIndex, (DeserializationStrategy) lazySerializers[decodeElementIndex].getValue(), shoppingPrimaryAction);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 13:
                    shoppingSecondaryAction = (ShoppingSecondaryAction) structureDecoder.decodeNullableSerializableElement(descriptor2, decodeElementIndex, ShoppingSecondaryActionSerializer.INSTANCE, shoppingSecondaryAction);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 14:
                    pdpSeller = (PdpSeller) structureDecoder.decodeNullableElement(pdpSeller, PdpSellerSerializer.INSTANCE, descriptor2, decodeElementIndex);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 15:
                    // attributes, sellerReviews, sellerOtherListings, outOfStockProductIds and
                    // variantDetails all decode through the same lazy helper at their own index.
                    attributes = (List) HatchBridge.decodeElement(attributes, descriptor2, structureDecoder, lazySerializers, decodeElementIndex);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 16:
                    sellerReviews = (List) HatchBridge.decodeElement(sellerReviews, descriptor2, structureDecoder, lazySerializers, decodeElementIndex);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 17:
                    pdpLocation = (PdpLocation) structureDecoder.decodeNullableSerializableElement(descriptor2, decodeElementIndex, PdpLocationSerializer.INSTANCE, pdpLocation);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 18:
                    productShippingReturns = (ProductShippingReturns) structureDecoder.decodeNullableSerializableElement(descriptor2, decodeElementIndex, ProductShippingReturnsSerializer.INSTANCE, productShippingReturns);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 19:
                    categoryName = SerializationSupport.decodeNullableString(categoryName, StringSerializer.INSTANCE, descriptor2, structureDecoder, decodeElementIndex);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 20:
                    listingDurationText = SerializationSupport.decodeNullableString(listingDurationText, StringSerializer.INSTANCE, descriptor2, structureDecoder, decodeElementIndex);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 21:
                    // sellerListingCount stays a boxed Integer so that null remains distinct from
                    // 0.
                    sellerListingCount = (Integer) structureDecoder.decodeNullableElement(sellerListingCount, IntSerializer.INSTANCE, descriptor2, decodeElementIndex);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 22:
                    sellerOtherListings = (List) HatchBridge.decodeElement(sellerOtherListings, descriptor2, structureDecoder, lazySerializers, decodeElementIndex);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 23:
                    set = (java.util.Set) HatchBridge.decodeElement(set, descriptor2, structureDecoder, lazySerializers, decodeElementIndex);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 24:
                    map = (Map) HatchBridge.decodeElement(map, descriptor2, structureDecoder, lazySerializers, decodeElementIndex);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                case 25:
                    actionsFromServer = structureDecoder.decodeBooleanElement(descriptor2, decodeElementIndex);
                    seenMask |= 1 << decodeElementIndex;
                    continue;
                default:
                    // Any index outside 0 to 25 aborts decoding with the error built by
                    // unknownFieldError.
                    throw SerializationSupport.unknownFieldError(decodeElementIndex);
            }
        }
        // The structure is closed before validation, so a missing required element is detected
        // only after the whole input has been consumed.
        structureDecoder.endStructure(descriptor2);
        // The first nine elements are required.
        if (511 != (seenMask & 511)) {
            MissingFields.report(descriptor2, seenMask, 511);
            throw ThrowHelper.createAndThrow();
        }
        // The object is created with the no-argument constructor and then filled field by field.
        // Required fields take their decoded locals directly, because the check above proved each
        // one was seen.
        ProductDetailsPresentation presentation = new ProductDetailsPresentation();
        presentation.productId = productId;
        presentation.header = pdpHeader;
        presentation.productInfo = pdpProductInfo;
        presentation.rating = pdpRating;
        presentation.highlights = pills;
        presentation.variantGroups = variantGroups;
        presentation.specifications = variantPricing;
        presentation.variantImages = variantImages;
        presentation.bundleOptions = actions;
        // Each optional field tests its own bit, 1 << index, from 512 (bit 9, relatedProducts) up
        // to 33554432 (bit 25, actionsFromServer). A clear bit yields the default that serialize
        // skips, and a set bit yields the decoded value.
        presentation.badges = (seenMask & 512) == 0 ? ListDefaults.VALUE : relatedProducts;
        presentation.productType = (seenMask & 1024) == 0 ? ShoppingProductType.UNKNOWN : shoppingProductType;
        presentation.isSaved = (seenMask & 2048) == 0 ? false : canOfferBuyNow;
        // For nullable fields the default is null, and a present element may itself be null, so an
        // absent element and an explicit null give the same result.
        if ((seenMask & 4096) == 0) {
            presentation.primaryAction = null;
        } else {
            presentation.primaryAction = shoppingPrimaryAction;
        }
        if ((seenMask & 8192) == 0) {
            presentation.secondaryAction = null;
        } else {
            presentation.secondaryAction = shoppingSecondaryAction;
        }
        if ((seenMask & 16384) == 0) {
            presentation.seller = null;
        } else {
            presentation.seller = pdpSeller;
        }
        // 32768 is bit 15 and 65536 is bit 16, so an absent attributes or sellerReviews becomes
        // ListDefaults.VALUE.
        presentation.reviews = (32768 & seenMask) == 0 ? ListDefaults.VALUE : attributes;
        presentation.sections = (65536 & seenMask) == 0 ? ListDefaults.VALUE : sellerReviews;
        if ((131072 & seenMask) == 0) {
            presentation.location = null;
        } else {
            presentation.location = pdpLocation;
        }
        if ((262144 & seenMask) == 0) {
            presentation.shippingReturns = null;
        } else {
            presentation.shippingReturns = productShippingReturns;
        }
        if ((524288 & seenMask) == 0) {
            presentation.description = null;
        } else {
            presentation.description = categoryName;
        }
        if ((1048576 & seenMask) == 0) {
            presentation.footnote = null;
        } else {
            presentation.footnote = listingDurationText;
        }
        if ((2097152 & seenMask) == 0) {
            presentation.maxQuantity = null;
        } else {
            presentation.maxQuantity = sellerListingCount;
        }
        // Bits 22, 23 and 24 cover sellerOtherListings, outOfStockProductIds and variantDetails,
        // each falling back to the default that its serialize test compares against.
        presentation.disclaimers = (4194304 & seenMask) == 0 ? ListDefaults.VALUE : sellerOtherListings;
        presentation.unavailableVariantIds = (8388608 & seenMask) == 0 ? SetDefaults.VALUE : set;
        presentation.variantDetails = (16777216 & seenMask) == 0 ? MapDefaults.defaultMap() : map;
        presentation.isLoading = (seenMask & 33554432) == 0 ? false : actionsFromServer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return presentation;
    }

    /**
     * The presentation has no type parameters, so the shared empty array is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return NoSerializers.ARRAY;
    }

    /**
     * Used by INSTANCE; the argument is ignored.
     */
    public ProductDetailsPresentationSerializer(int i) {
    }
}
