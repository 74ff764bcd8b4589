package app.messaging;

/**
 * The keys of the parameters that a shopping result's analytics events carry (product index and
 * type, item count, format, the images shown, the query); value is the key as written into the map.
 */
public enum ShoppingParamKey {
    Format("format"),
    ItemCount("item_count"),
    PrimaryImage("primary_image"),
    ProductIndex("product_index"),
    ProductType("product_type"),
    Query("query"),
    SecondaryImage("secondary_image"),
    TertiaryImage("tertiary_image");

    public final String value;

    ShoppingParamKey(String value) {
        this.value = value;
    }
}
