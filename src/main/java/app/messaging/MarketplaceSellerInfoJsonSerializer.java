/*
 * Converts a marketplace seller-info object to and from a structured encoding through one shared
 * descriptor built in the static block. Elements 0 to 3 are nullable strings, 4 to 7 are nullable
 * JsonPrimitives, and 8 is a list whose serializer comes from slot 8 of
 * MarketplaceSellerInfoJson.SERIALIZERS. deserialize collects elements in any order with a bitmask
 * of nine bits and builds the object when the decoder signals the end. serialize mirrors it,
 * leaving out null fields and a default list unless every element must be encoded.
 */
package app.messaging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import com.meta.hatch.ui.chat.actions.MarketplaceSellerInfoJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Serializer for MarketplaceSellerInfoJson.
 */
@kotlin.Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly"
)
public final class MarketplaceSellerInfoJsonSerializer implements TrackerSource {

    /**
     * This must stay above the static block, which reads INSTANCE while building the descriptor.
     * Static initialisers run in source order.
     */
    public static final MarketplaceSellerInfoJsonSerializer INSTANCE = new MarketplaceSellerInfoJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public MarketplaceSellerInfoJsonSerializer() {}

    public MarketplaceSellerInfoJsonSerializer(int unused) {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nine entries follow element index order. The last comes from the same SERIALIZERS
        // slot 8 that deserialize and serialize use, so all three must change together.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE),
            BooleanUtils3.serializerAt(MarketplaceSellerInfoJson.SERIALIZERS, 8)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        // Read once before the loop so the list element, index 8, decodes with the same serializer
        // array that serialize uses.
        LazyValue[] serializers = MarketplaceSellerInfoJson.SERIALIZERS;
        
        String sellerId = null;
        String name = null;
        String profileUrl = null;
        String profilePicUri = null;
        JsonPrimitive joinYear = null;
        JsonPrimitive averageRating = null;
        JsonPrimitive ratingCount = null;
        JsonPrimitive listingCount = null;
        List otherListings = null;
        
        // Bit k marks element k as present. Index 8 sets 256, so a full object yields 511.
        int i = 0;
        while (true) {
            int elemIndex = structure.decodeElementIndex(desc);
            switch (elemIndex) {
                case -1:
                    structure.endStructure(desc);
                    MarketplaceSellerInfoJson result = new MarketplaceSellerInfoJson(0);
                    if ((i & 1) == 0) { result.sellerId = null; } else { result.sellerId = sellerId; }
                    if ((i & 2) == 0) { result.name = null; } else { result.name = name; }
                    if ((i & 4) == 0) { result.profileUrl = null; } else { result.profileUrl = profileUrl; }
                    if ((i & 8) == 0) { result.profilePicUri = null; } else { result.profilePicUri = profilePicUri; }
                    if ((i & 16) == 0) { result.joinYear = null; } else { result.joinYear = joinYear; }
                    if ((i & 32) == 0) { result.averageRating = null; } else { result.averageRating = averageRating; }
                    if ((i & 64) == 0) { result.ratingCount = null; } else { result.ratingCount = ratingCount; }
                    if ((i & 128) == 0) { result.listingCount = null; } else { result.listingCount = listingCount; }
                    // Unlike the other eight fields, an absent list becomes EmptyList.INSTANCE
                    // rather than null, so readers of otherListings never see null from this path.
                    if ((i & 256) == 0) { result.otherListings = EmptyList.INSTANCE; } else { result.otherListings = otherListings; }
                    // Volatile write acts as a store fence before the result is published.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return result;
                case 0:
                    sellerId = IteratorUtil.readStringElement(sellerId, desc, structure, 0);
                    i |= 1;
                    break;
                case 1:
                    // Elements 1 to 3 go through HatchMessageHelpers instead of IteratorUtil. Each
                    // helper receives the current value, descriptor and decoder, and returns the
                    // value to keep.
                    name = HatchMessageHelpers.readStringField1(name, desc, structure);
                    i |= 2;
                    break;
                case 2:
                    profileUrl = HatchMessageHelpers.readStringField2Alt(profileUrl, desc, structure);
                    i |= 4;
                    break;
                case 3:
                    profilePicUri = HatchMessageHelpers.readStringField3(profilePicUri, desc, structure);
                    i |= 8;
                    break;
                case 4:
                    joinYear = (JsonPrimitive) structure.decodeNullableSerializableElement(desc, 4, JsonPrimitiveSerializer.INSTANCE, joinYear);
                    i |= 16;
                    break;
                case 5:
                    averageRating = (JsonPrimitive) structure.decodeNullableSerializableElement(desc, 5, JsonPrimitiveSerializer.INSTANCE, averageRating);
                    i |= 32;
                    break;
                case 6:
                    // Element 6 is read through UiHelpers2.readPrimitiveField with the
                    // JsonPrimitive serializer. Its result is cast back and overwrites any earlier
                    // value.
                    ratingCount = (JsonPrimitive) UiHelpers2.readPrimitiveField(ratingCount, JsonPrimitiveSerializer.INSTANCE, desc, structure);
                    i |= 64;
                    break;
                case 7:
                    listingCount = (JsonPrimitive) structure.decodeNullableSerializableElement(desc, 7, JsonPrimitiveSerializer.INSTANCE, listingCount);
                    i |= 128;
                    break;
                case 8:
                    // The current list, the descriptor, the decoder, the serializer array and
                    // index 8 are passed in, and the returned list replaces otherListings.
                    otherListings = HatchBridge.decodeListField(otherListings, desc, structure, serializers, 8);
                    i |= 256;
                    break;
                default:
                    // An index outside 0..8 ends decoding with the exception that
                    // LayoutHelpers.newSized builds from that index.
                    throw LayoutHelpers.newSized(elemIndex);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MarketplaceSellerInfoJson info = (MarketplaceSellerInfoJson) obj;
        SerialDescriptor desc = descriptor;
        BooleanDecoder structure = encoder.beginStructure(desc);
        LazyValue[] serializers = MarketplaceSellerInfoJson.SERIALIZERS;
        
        // When this is true all nine elements are written. Otherwise each nullable field is
        // written only if non-null.
        boolean shouldEncodeAll = structure.shouldEncodeElementDefault(desc, 0);
        if (shouldEncodeAll || info.sellerId != null) {
            structure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, info.sellerId);
        }
        if (shouldEncodeAll || info.name != null) {
            structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, info.name);
        }
        if (shouldEncodeAll || info.profileUrl != null) {
            structure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, info.profileUrl);
        }
        if (shouldEncodeAll || info.profilePicUri != null) {
            structure.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, info.profilePicUri);
        }
        if (shouldEncodeAll || info.joinYear != null) {
            structure.encodeNullableSerializableElement(desc, 4, JsonPrimitiveSerializer.INSTANCE, info.joinYear);
        }
        if (shouldEncodeAll || info.averageRating != null) {
            structure.encodeNullableSerializableElement(desc, 5, JsonPrimitiveSerializer.INSTANCE, info.averageRating);
        }
        if (shouldEncodeAll || info.ratingCount != null) {
            structure.encodeNullableSerializableElement(desc, 6, JsonPrimitiveSerializer.INSTANCE, info.ratingCount);
        }
        if (shouldEncodeAll || info.listingCount != null) {
            structure.encodeNullableSerializableElement(desc, 7, JsonPrimitiveSerializer.INSTANCE, info.listingCount);
        }
        // The list is skipped only when UiHelpers2.isDefaultValue says so. It uses
        // encodeSerializableElement, not the nullable form, matching the non-null default that
        // deserialize supplies.
        if (shouldEncodeAll || !UiHelpers2.isDefaultValue(info.otherListings)) {
            structure.encodeSerializableElement(info.otherListings, IteratorUtil.valueAt(serializers, 8), desc, 8);
        }
        
        structure.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Builds the descriptor with an element count of 9. The registration calls that follow run
        // in index order, and that order decides which key maps to each index.
        DeltaTracker tracker = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.MarketplaceSellerInfoJson", INSTANCE, 9);
        tracker.addField("seller_id");
        UiHelpers2.addDefaultField(tracker);
        tracker.addField("profile_url");
        tracker.addField("profile_pic_uri");
        tracker.addField("join_year");
        tracker.addField("average_rating");
        tracker.addField("rating_count");
        tracker.addField("listing_count");
        tracker.addField("other_listings");
        descriptor = tracker;
    }
}
