/*
 * Names the product id type: 1 gives TIER_ID and any other value gives EXTERNAL_PRODUCT_ID.
 */
package app.messaging;

public abstract class ProductIdTypeResolver {

    public static String productIdTypeName(Integer num) {
        return (1 - num.intValue() != 0) ? "EXTERNAL_PRODUCT_ID" : "TIER_ID";
    }
}
