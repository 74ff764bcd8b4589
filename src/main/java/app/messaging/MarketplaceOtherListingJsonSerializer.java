/*
 * Converts a marketplace listing object to and from a structured encoding, using one shared
 * descriptor built in the static block. deserialize reads elements by index in whatever order the
 * decoder gives them, keeps each value in a local and records it in a bitmask, and builds the
 * object only when the decoder reports the end. serialize writes the same indices back. Element 0
 * is a JsonPrimitive and elements 1 to 5 are nullable strings, and both directions treat null as
 * the value of an absent element.
 */
package app.messaging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import com.meta.hatch.ui.chat.actions.MarketplaceOtherListingJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Serializer for MarketplaceOtherListingJson.
 */
@kotlin.Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly"
)
public final class MarketplaceOtherListingJsonSerializer implements TrackerSource {

    /**
     * This is initialised before the static block runs, because static initialisers execute in
     * source order. The block passes INSTANCE to LayoutHelpers.newNamedEntry, so moving this line
     * below it would hand over null.
     */
    public static final MarketplaceOtherListingJsonSerializer INSTANCE = new MarketplaceOtherListingJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public MarketplaceOtherListingJsonSerializer() {}

    public MarketplaceOtherListingJsonSerializer(int unused) {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 is a JsonPrimitive, so its serializer is wrapped by SpecFactory.getNullable to
        // allow a null listing id.
        KSerializer nullablePrimitive = BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE);
        return HatchBridge.createSlots6(StringSerializer.INSTANCE, nullablePrimitive);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        JsonPrimitive primitive = null;
        String imageUrl = null;
        String price = null;
        String salePrice = null;
        String locationText = null;
        String extra = null;
        // Bitmask of the elements read: bit k is set when element k arrives, so index 3 sets 8.
        int i = 0;
        
        while (true) {
            int elemIndex = structure.decodeElementIndex(desc);
            switch (elemIndex) {
                // -1 is the decoder's end-of-structure signal, and the object is built only in
                // this branch.
                case -1:
                    structure.endStructure(desc);
                    MarketplaceOtherListingJson result = new MarketplaceOtherListingJson(0);
                    // Each field takes its local only when its bit is set. For input holding just
                    // imageUrl and price, i is 2|4 = 6, so those two are filled and the other four
                    // become null.
                    if ((i & 1) == 0) { result.listingId = null; } else { result.listingId = primitive; }
                    if ((i & 2) == 0) { result.imageUrl = null; } else { result.imageUrl = imageUrl; }
                    if ((i & 4) == 0) { result.price = null; } else { result.price = price; }
                    if ((i & 8) == 0) { result.salePrice = null; } else { result.salePrice = salePrice; }
                    if ((i & 16) == 0) { result.locationText = null; } else { result.locationText = locationText; }
                    if ((i & 32) == 0) { result.extra = null; } else { result.extra = extra; }
                    // Volatile write acts as a store fence before the result is published.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return result;
                case 0:
                    // The earlier value is passed in and replaced by the result, so a repeated key
                    // keeps the last one decoded.
                    primitive = (JsonPrimitive) structure.decodeNullableSerializableElement(desc, 0, JsonPrimitiveSerializer.INSTANCE, primitive);
                    i |= 1;
                    break;
                case 1:
                    imageUrl = IteratorUtil.readStringElement(imageUrl, desc, structure, 1);
                    i |= 2;
                    break;
                case 2:
                    price = IteratorUtil.readStringElement(price, desc, structure, 2);
                    i |= 4;
                    break;
                case 3:
                    salePrice = IteratorUtil.readStringElement(salePrice, desc, structure, 3);
                    i |= 8;
                    break;
                case 4:
                    locationText = IteratorUtil.readStringElement(locationText, desc, structure, 4);
                    i |= 16;
                    break;
                case 5:
                    extra = IteratorUtil.readStringElement(extra, desc, structure, 5);
                    i |= 32;
                    break;
                // Any index outside 0..5 ends decoding with the exception that
                // LayoutHelpers.newSized builds from that index.
                default:
                    throw LayoutHelpers.newSized(elemIndex);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MarketplaceOtherListingJson listing = (MarketplaceOtherListingJson) obj;
        SerialDescriptor desc = descriptor;
        BooleanDecoder structure = encoder.beginStructure(desc);
        // When this is true every element is written, nulls included. Otherwise null fields are
        // skipped, and deserialize reads them back as null, so the object survives a round trip.
        boolean shouldEncodeAll = structure.shouldEncodeElementDefault(desc, 0);
        
        if (shouldEncodeAll || listing.listingId != null) {
            structure.encodeNullableSerializableElement(desc, 0, JsonPrimitiveSerializer.INSTANCE, listing.listingId);
        }
        if (shouldEncodeAll || listing.imageUrl != null) {
            structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, listing.imageUrl);
        }
        if (shouldEncodeAll || listing.price != null) {
            structure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, listing.price);
        }
        if (shouldEncodeAll || listing.salePrice != null) {
            structure.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, listing.salePrice);
        }
        if (shouldEncodeAll || listing.locationText != null) {
            structure.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, listing.locationText);
        }
        if (shouldEncodeAll || listing.extra != null) {
            structure.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, listing.extra);
        }
        
        structure.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Creates the descriptor under the model's serial name with an element count of 6, then
        // registers keys in index order, so call order fixes the key for each index.
        DeltaTracker tracker = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.MarketplaceOtherListingJson", INSTANCE, 6);
        HatchChatUtils.putTitleField("listing_id", tracker);
        tracker.addField("image_url");
        tracker.addField("price");
        tracker.addField("sale_price");
        tracker.addField("location_text");
        descriptor = tracker;
    }
}
