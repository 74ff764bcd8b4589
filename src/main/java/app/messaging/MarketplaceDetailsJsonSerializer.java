/*
 * Converts marketplace listing details between the serialization encoder and decoder and
 * MarketplaceDetailsJson across seven elements: three nullable strings, two lists, a nested seller
 * info and a nested approximate location. Nested objects go through
 * MarketplaceSellerInfoJsonSerializer and MarketplaceApproxLocationJsonSerializer. The two list
 * elements use entries 1 and 3 of MarketplaceDetailsJson.childSerializers, an array of LazyValue
 * that both directions read. deserialize gathers values in locals with seen bits and builds the
 * object once the decoder reports no more elements. serialize writes the fields back under the
 * same indices, omitting nulls and default lists unless defaults are requested.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.MarketplaceApproxLocationJson;
import com.meta.hatch.ui.chat.actions.MarketplaceDetailsJson;
import com.meta.hatch.ui.chat.actions.MarketplaceSellerInfoJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MarketplaceDetailsJsonSerializer implements GeneratedSerializer {
    /**
     * Shared singleton created in the static block. With no instance fields, all per-call state
     * stays in locals.
     */
    public static final MarketplaceDetailsJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    /**
     * Builds seven entries in element order. The list entries are drawn from
     * MarketplaceDetailsJson.childSerializers, the same lazy array that the read and write paths
     * use.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = MarketplaceDetailsJson.childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StateUtils.elementSerializerAt(lazyValueArr, 1), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), HatchMessageHelpers.getFourthValue(lazyValueArr), BuiltinSerializersKt.getNullable(MarketplaceSellerInfoJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MarketplaceApproxLocationJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public MarketplaceDetailsJsonSerializer() {}

    public MarketplaceDetailsJsonSerializer(int marker) {}

    static {
        MarketplaceDetailsJsonSerializer marketplaceDetailsJsonSerializer = new MarketplaceDetailsJsonSerializer(0);
        INSTANCE = marketplaceDetailsJsonSerializer;
        // The count 7 matches the seven element() calls. The n-th name becomes index n, and both
        // the switch cases and the encode indices below rely on that.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.MarketplaceDetailsJson", marketplaceDetailsJsonSerializer, 7);
        keyWriter.element("category_name");
        keyWriter.element("attributes");
        keyWriter.element("listing_duration_text");
        keyWriter.element("additional_image_urls");
        keyWriter.element("seller_info");
        keyWriter.element("approximate_location");
        keyWriter.element("location_text");
        descriptor = keyWriter;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Read once per call. Entries 1 and 3 supply the serializers for attributes and
        // additional_image_urls, the same entries serialize takes through StateUtils.serializerAt.
        LazyValue[] lazyValueArr = MarketplaceDetailsJson.childSerializers;
        String categoryName = null;
        String locationText = null;
        MarketplaceApproxLocationJson approximateLocation = null;
        List attributes = null;
        String listingDurationText = null;
        List additionalImageUrls = null;
        MarketplaceSellerInfoJson sellerInfo = null;
        // One bit per element that was present in the input
        int seenFlags = 0;
        while (true) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // Unlike the sibling serializers, the object is built inside the -1 case and returned
            // from within the loop, so no code after the loop runs.
            switch (index) {
                case -1:
                    beginStructure.endStructure(serialDescriptor);
                    MarketplaceDetailsJson marketplaceDetailsJson = new MarketplaceDetailsJson(0);
                    // Example: input that holds only category_name sets seenFlags to 0x1.
                    // categoryName is set, both lists become EmptyList.INSTANCE, and the other
                    // four fields are null.
                    if ((seenFlags & 0x1) == 0) {
                        marketplaceDetailsJson.categoryName = null;
                    } else {
                        marketplaceDetailsJson.categoryName = categoryName;
                    }
                    if ((seenFlags & 0x2) == 0) {
                        // A missing list key gives EmptyList.INSTANCE rather than null, unlike the
                        // five non-list fields.
                        marketplaceDetailsJson.attributes = EmptyList.INSTANCE;
                    } else {
                        marketplaceDetailsJson.attributes = attributes;
                    }
                    if ((seenFlags & 0x4) == 0) {
                        marketplaceDetailsJson.listingDurationText = null;
                    } else {
                        marketplaceDetailsJson.listingDurationText = listingDurationText;
                    }
                    if ((seenFlags & 0x8) == 0) {
                        marketplaceDetailsJson.additionalImageUrls = EmptyList.INSTANCE;
                    } else {
                        marketplaceDetailsJson.additionalImageUrls = additionalImageUrls;
                    }
                    if ((seenFlags & 0x10) == 0) {
                        marketplaceDetailsJson.sellerInfo = null;
                    } else {
                        marketplaceDetailsJson.sellerInfo = sellerInfo;
                    }
                    if ((seenFlags & 0x20) == 0) {
                        marketplaceDetailsJson.approximateLocation = null;
                    } else {
                        marketplaceDetailsJson.approximateLocation = approximateLocation;
                    }
                    if ((seenFlags & 0x40) == 0) {
                        marketplaceDetailsJson.locationText = null;
                    } else {
                        marketplaceDetailsJson.locationText = locationText;
                    }
                    // Publishes the field writes above before the object is shared
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return marketplaceDetailsJson;
                case 0:
                    categoryName = Arrow_OpticsKt.readStringFromSerial(categoryName, serialDescriptor, beginStructure, 0);
                    seenFlags |= 0x1;
                    break;
                case 1:
                    // The list helper receives the lazy array and index 1, the same entry
                    // serialize uses for attributes. Its result replaces the local, so a repeated
                    // key overwrites the earlier list.
                    attributes = HatchBridge.decodeListField(attributes, serialDescriptor, beginStructure, lazyValueArr, 1);
                    seenFlags |= 0x2;
                    break;
                case 2:
                    // This helper gets no index argument, unlike the string reads for indices 0
                    // and 6.
                    listingDurationText = HatchMessageHelpers.readStringField2Alt(listingDurationText, serialDescriptor, beginStructure);
                    seenFlags |= 0x4;
                    break;
                case 3:
                    additionalImageUrls = HatchBridge.decodeListField(additionalImageUrls, serialDescriptor, beginStructure, lazyValueArr, 3);
                    seenFlags |= 0x8;
                    break;
                case 4:
                    // Nested objects are decoded by the shared INSTANCE of their own serializer.
                    // An explicit null still sets bit 0x10 and leaves sellerInfo null.
                    sellerInfo = (MarketplaceSellerInfoJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, MarketplaceSellerInfoJsonSerializer.INSTANCE, sellerInfo);
                    seenFlags |= 0x10;
                    break;
                case 5:
                    approximateLocation = (MarketplaceApproxLocationJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, MarketplaceApproxLocationJsonSerializer.INSTANCE, approximateLocation);
                    seenFlags |= 0x20;
                    break;
                case 6:
                    locationText = Arrow_OpticsKt.readStringFromSerial(locationText, serialDescriptor, beginStructure, 6);
                    seenFlags |= 0x40;
                    break;
                default:
                    // Any index outside -1 and 0 to 6 throws the exception from
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MarketplaceDetailsJson marketplaceDetailsJson = (MarketplaceDetailsJson) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = MarketplaceDetailsJson.childSerializers;
        // Read once so every field, lists included, follows one omit-or-write rule for this
        // object.
        boolean shouldEncodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (shouldEncodeDefaults || marketplaceDetailsJson.categoryName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, marketplaceDetailsJson.categoryName);
        }
        // Lists are left out only when HatchChatUtils.isDefaultValue reports them as default and
        // defaults are off. Decoding such output then fills EmptyList.INSTANCE because the bit is
        // unset.
        if (shouldEncodeDefaults || !HatchChatUtils.isDefaultValue(marketplaceDetailsJson.attributes)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 1, StateUtils.serializerAt(lazyValueArr, 1), marketplaceDetailsJson.attributes);
        }
        if (shouldEncodeDefaults || marketplaceDetailsJson.listingDurationText != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, marketplaceDetailsJson.listingDurationText);
        }
        if (shouldEncodeDefaults || !HatchChatUtils.isDefaultValue(marketplaceDetailsJson.additionalImageUrls)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 3, StateUtils.serializerAt(lazyValueArr, 3), marketplaceDetailsJson.additionalImageUrls);
        }
        if (shouldEncodeDefaults || marketplaceDetailsJson.sellerInfo != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, MarketplaceSellerInfoJsonSerializer.INSTANCE, marketplaceDetailsJson.sellerInfo);
        }
        if (shouldEncodeDefaults || marketplaceDetailsJson.approximateLocation != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, MarketplaceApproxLocationJsonSerializer.INSTANCE, marketplaceDetailsJson.approximateLocation);
        }
        if (shouldEncodeDefaults || marketplaceDetailsJson.locationText != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, marketplaceDetailsJson.locationText);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
