/*
 * Turns a JSON value into a list of HatchTextEntitySegment objects, each carrying optional text
 * and an optional ShoppingResultProduct. The input may be a JSON array or a string that holds an
 * encoded array. A missing value, JSON null or a blank string gives null. Any other value that
 * does not yield an array gives a single empty segment. Each array element is decoded on its own,
 * and an element that fails to decode becomes an empty segment, so the result has exactly one
 * segment per element.
 */
package app.messaging;

import com.meta.hatch.model.HatchTextEntitySegment;
import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;
import com.meta.hatch.shopping.model.ShoppingSecondaryActionJson;
import com.meta.hatch.ui.chat.protocol.ShoppingProductEntityJson;
import com.meta.hatch.ui.chat.protocol.TextEntitySegmentJson;
import com.meta.hatch.ui.chat.protocol.TextEntitySegmentOneofJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public abstract class TextEntitySegmentParser {
    public static final List parseSegments(JsonElement jsonElement) {
        if (jsonElement != null && !(jsonElement instanceof JsonNull)) {
            boolean isPrimitive = jsonElement instanceof JsonPrimitive;
            if (isPrimitive) {
                JsonPrimitive primitive = (JsonPrimitive) jsonElement;
                // Blank strings are rejected before any parse is attempted, so a value like "  "
                // returns null instead of producing an empty segment.
                if (primitive.isString() && TextHelpers.isBlank(primitive.getContent())) {
                    return null;
                }
            }
            Object parsed;
            JsonArray jsonArray;
            if (jsonElement instanceof JsonArray) {
                jsonArray = (JsonArray) jsonElement;
                parsed = jsonArray;
            } else {
                jsonArray = null;
                parsed = null;
                if (isPrimitive) {
                    JsonPrimitive primitive = (JsonPrimitive) jsonElement;
                    if (primitive.isString()) {
                        // A string value may itself hold the encoded segment array
                        Object wrapError;
                        try {
                            // Anything that parses but is not an array becomes null. A parse
                            // exception is caught and wrapped by createFailure, so malformed text
                            // never escapes this method.
                            JsonElement json = JsonFormats.DEFAULT.parseToJsonElement(primitive.getContent());
                            wrapError = json instanceof JsonArray ? (JsonArray) json : null;
                        } catch (Throwable th) {
                            wrapError = CommonHelpers.createFailure(th);
                        }
                        // A wrapped failure leaves parsed at null, which then falls into the
                        // single-empty-segment branch below.
                        if (!(wrapError instanceof ResultFailure)) {
                            parsed = wrapError;
                        }
                        jsonArray = (JsonArray) parsed;
                        parsed = jsonArray;
                    }
                }
            }
            // Reached for numbers, booleans, objects, and strings that do not decode to an array.
            // For example, the primitive 42 yields a list with one segment whose text and product
            // are both null.
            if (parsed == null) {
                HatchTextEntitySegment hatchTextEntitySegment = new HatchTextEntitySegment(0);
                hatchTextEntitySegment.text = null;
                hatchTextEntitySegment.product = null;
                return CollectionUtils2.listOf(hatchTextEntitySegment);
            }
            ArrayList mutableList = ListCopier2.newArrayListFor(jsonArray);
            Iterator iterator = jsonArray.iterator();
            while (iterator.hasNext()) {
                JsonElement parsedItem = CoreHelpers.nextJsonElement(iterator);
                Object wrapError2;
                HatchTextEntitySegment segment;
                try {
                    // The element is decoded through TextEntitySegmentJsonSerializer. A null oneof
                    // leaves both text and product null, and still produces a segment.
                    TextEntitySegmentOneofJson textEntitySegmentOneofJson = ((TextEntitySegmentJson) JsonFormats.DEFAULT.decodeFromJsonElement(TextEntitySegmentJsonSerializer.INSTANCE, parsedItem)).oneof;
                    ShoppingResultProduct shoppingResultProduct = null;
                    String text = textEntitySegmentOneofJson != null ? textEntitySegmentOneofJson.text : null;
                    if (textEntitySegmentOneofJson != null) {
                        ShoppingProductEntityJson shoppingProductEntityJson = textEntitySegmentOneofJson.product;
                        if (shoppingProductEntityJson != null) {
                            String productId = CommonHelpers.orEmpty(shoppingProductEntityJson.productId);
                            // A product is built only when productId is non-empty. Otherwise the
                            // segment keeps its text but has no product.
                            if (productId.length() > 0) {
                                String catalogIdText = CommonHelpers.orEmpty(shoppingProductEntityJson.catalogId);
                                String catalogId = null;
                                if (catalogIdText.length() > 0) {
                                    catalogId = catalogIdText;
                                }
                                String nameText = CommonHelpers.orEmpty(shoppingProductEntityJson.name);
                                String name = null;
                                if (nameText.length() > 0) {
                                    name = nameText;
                                }
                                // At least one of catalogId or name must be non-empty. A product
                                // with only an id is dropped.
                                if (catalogId != null || name != null) {
                                    ShoppingProductType parseType = ShoppingProductTypes.parseType(shoppingProductEntityJson.productType);
                                    // A CATALOG-typed product additionally needs a catalogId.
                                    // Other types pass with only a name.
                                    if (parseType != ShoppingProductType.CATALOG || catalogId != null) {
                                        String normalizeOrNull = ImageUrls.normalizeOrNull(shoppingProductEntityJson.thumbnailUrl);
                                        String normalizeOrNull2 = ImageUrls.normalizeOrNull(shoppingProductEntityJson.imageUrl);
                                        String descriptionText = CommonHelpers.orEmpty(shoppingProductEntityJson.description);
                                        String description = null;
                                        if (descriptionText.length() > 0) {
                                            description = descriptionText;
                                        }
                                        String normalizeOrNull3 = ImageUrls.normalizeOrNull(shoppingProductEntityJson.originalImageUrl);
                                        // The original image URL is dropped when it is missing or
                                        // equals the normalized thumbnail, so the same URL is
                                        // never carried twice.
                                        if (normalizeOrNull3 == null || normalizeOrNull3.equals(normalizeOrNull)) {
                                            normalizeOrNull3 = null;
                                        }
                                        String normalizeOrNull4 = ImageUrls.normalizeOrNull(shoppingProductEntityJson.productUrl);
                                        boolean z = shoppingProductEntityJson.isSaved;
                                        boolean z2 = shoppingProductEntityJson.isPromoted;
                                        boolean z3 = shoppingProductEntityJson.isAvailable;
                                        String brandText = CommonHelpers.orEmpty(shoppingProductEntityJson.brand);
                                        String brand = null;
                                        if (brandText.length() > 0) {
                                            brand = brandText;
                                        }
                                        boolean z4 = shoppingProductEntityJson.isEligible;
                                        String availabilityText = ImageUrls.normalizeOrNull(shoppingProductEntityJson.availabilityStatus);
                                        // Availability is lower-cased, so "IN_STOCK" and
                                        // "in_stock" compare equal downstream.
                                        String availabilityStatus = availabilityText != null ? CommonHelpers.lowercase(availabilityText) : null;
                                        String priceLabel = ImageUrls.normalizeOrNull(shoppingProductEntityJson.priceLabel);
                                        String primaryActionType = ImageUrls.normalizeOrNull(shoppingProductEntityJson.primaryActionType);
                                        // Only "add_to_cart", in any letter case, maps to
                                        // ADD_TO_CART. Any other present value becomes
                                        // UNSUPPORTED, and an absent value stays null.
                                        ShoppingPrimaryAction shoppingPrimaryAction = primaryActionType != null
                                                ? CommonHelpers.lowercase(primaryActionType).equals("add_to_cart")
                                                ? ShoppingPrimaryAction.ADD_TO_CART : ShoppingPrimaryAction.UNSUPPORTED
                                                : null;
                                        ShoppingSecondaryActionJson secondaryActionJson = shoppingProductEntityJson.secondaryAction;
                                        ShoppingSecondaryAction secondaryAction = secondaryActionJson != null ? secondaryActionJson.toSecondaryAction() : null;
                                        // The fourth constructor argument is always null here.
                                        // Argument order must match the ShoppingResultProduct
                                        // constructor exactly, because several neighbouring
                                        // parameters share the String and boolean types.
                                        shoppingResultProduct = new ShoppingResultProduct(shoppingPrimaryAction, parseType, secondaryAction, null, catalogId, productId, normalizeOrNull2, description,
                                                normalizeOrNull, normalizeOrNull3, normalizeOrNull4, name, brand, availabilityStatus, priceLabel, z, z2, z3, z4);
                                    }
                                }
                            }
                        }
                    }
                    segment = new HatchTextEntitySegment(0);
                    wrapError2 = segment;
                    segment.text = text;
                    segment.product = shoppingResultProduct;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } catch (Throwable th2) {
                    wrapError2 = CommonHelpers.createFailure(th2);
                }
                // When decoding threw, the failure is replaced by an empty segment so the
                // element's slot in the result is still filled.
                if (ResultUtils.exceptionOrNull(wrapError2) != null) {
                    segment = new HatchTextEntitySegment(0);
                    wrapError2 = segment;
                    segment.text = null;
                    segment.product = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                mutableList.add(wrapError2);
            }
            // An empty array, such as the string "[]", returns null rather than an empty list.
            if (!mutableList.isEmpty()) {
                return mutableList;
            }
        }
        return null;
    }
}
