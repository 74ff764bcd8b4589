/*
 * Product ownership for surfaces: ProductType names the two owners, and requireMetaAiProduct
 * compares a ProductSurface's product field with META_AI, consulting a code before each exit.
 */
package app.messaging;

public interface ProductGuard {
    /** The product that owns a ProductSurface. */
    enum ProductType {
        MESSENGER,
        META_AI
    }

    static void requireMetaAiProduct(ProductSurface productSurface) {
        int[] codes = {0};
        // A null surface skips the product comparison and goes straight to the final code check.
        if (productSurface != null) {
            int code = codes[0];
            if (code != 0) {
                throw MessagingUtils2.noImplementationForKey(code);
            }
            // A META_AI product returns here, so the final code check is reached only for null or
            // other products.
            if (productSurface.product == ProductType.META_AI) {
                return;
            }
        }
        int code = codes[0];
        if (code != 0) {
            throw MessagingUtils2.noImplementationForKey(code);
        }
    }
}
