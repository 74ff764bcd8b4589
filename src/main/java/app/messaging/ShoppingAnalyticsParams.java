/*
 * Builds immutable maps of shopping log parameters for one product. buildProductLogParams copies
 * the caller's map and, when an index is given, adds the product's position and the index size. It
 * then passes the product's productId, url and type, along with the caller's strings, to
 * buildLogParams. buildLogParams copies the map it receives and adds an entry for each argument
 * that survives its null or normalization check. Neither method changes the maps it is given.
 */
package app.messaging;

import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import kotlinx.collections.immutable.ImmutableMap;
import X._1Jz;
import kotlinx.collections.immutable.ExtensionsKt;

import java.util.Map;

public abstract class ShoppingAnalyticsParams {
    public static final ImmutableMap buildProductLogParams(ShoppingFormat shoppingFormat, ProductIndex productIndex, ShoppingResultProduct shoppingResultProduct, String str, String str2, Map map, boolean z) {
        Preconditions2.checkNotNull(shoppingResultProduct);
        Preconditions2.checkNotNullArg(shoppingFormat);
        Preconditions2.checkNotNullMap(map);
        String str3 = shoppingResultProduct.productId;
        String str4 = shoppingResultProduct.url;
        ShoppingProductType shoppingProductType = shoppingResultProduct.type;
        // The product type reaches the output only when z is true. Otherwise it is dropped as
        // null.
        if (!z) {
            shoppingProductType = null;
        }
        _1Jz builder = LayoutHelpers.newMap();
        builder.putAll(map);
        // Position entries need all of these: an index, an id parsed from the url, and that id
        // present in the index. For example, an id mapped to 2 in a 5-entry index adds
        // ProductIndex 2 and ItemCount 5.
        if (productIndex != null) {
            String productId = ProductIdParser.extractProductId(shoppingResultProduct.url);
            if (productId != null) {
                Map indexes = productIndex.indexes;
                Number number = CoroutineUtils.getNumberOrNull(productId, indexes);
                if (number != null) {
                    int intValue = number.intValue();
                    BooleanStateFactory.putStringValue(ShoppingParamKey.ProductIndex.value, builder, intValue);
                    BooleanStateFactory.putStringValue(ShoppingParamKey.ItemCount.value, builder, indexes.size());
                }
            }
        }
        // productId and url become buildLogParams' str2 and str3, and this method's str2 becomes
        // its str4.
        return buildLogParams(shoppingFormat, shoppingProductType, str, str3, str4, str2, builder.A06());
    }

    public static final ImmutableMap buildLogParams(ShoppingFormat shoppingFormat, ShoppingProductType shoppingProductType, String str, String str2, String str3, String str4, Map map) {
        _1Jz builder = LayoutHelpers.newMap();
        builder.putAll(map);
        // Each image argument passes through ImageUrls.normalizeOrNull, and a null result leaves
        // its key out.
        String strNormalizeOrNull = ImageUrls.normalizeOrNull(str2);
        if (strNormalizeOrNull != null) {
            LayoutHelpers.putIntoMap(ShoppingParamKey.PrimaryImage, strNormalizeOrNull, builder);
        }
        String strNormalizeOrNull2 = ImageUrls.normalizeOrNull(str3);
        // SecondaryImage additionally needs ProductIdParser.normalize to return non-null for the
        // normalized value.
        if (strNormalizeOrNull2 != null && ProductIdParser.normalize(strNormalizeOrNull2) != null) {
            LayoutHelpers.putIntoMap(ShoppingParamKey.SecondaryImage, strNormalizeOrNull2, builder);
        }
        if (shoppingProductType != null) {
            builder.put(ShoppingParamKey.ProductType.value, ShoppingTypeMapper.toKey(shoppingProductType));
        }
        // A null format leaves the Format key out.
        if (shoppingFormat != null) {
            builder.put(ShoppingParamKey.Format.value, shoppingFormat.value);
        }
        String strNormalizeOrNull3 = ImageUrls.normalizeOrNull(str4);
        if (strNormalizeOrNull3 != null) {
            LayoutHelpers.putIntoMap(ShoppingParamKey.TertiaryImage, strNormalizeOrNull3, builder);
        }
        // The query is stored as given, without normalization, and only when non-null.
        if (str != null) {
            LayoutHelpers.putIntoMap(ShoppingParamKey.Query, str, builder);
        }
        // The builder's result is converted to an ImmutableMap, which is what both methods return.
        return ExtensionsKt.toImmutableMap(builder.A06());
    }
}
