/*
 * Where a product is shown, each surface tied to the product that owns it; UNINITIALIZED has none.
 */
package app.messaging;

public enum ProductSurface {
    UNINITIALIZED(null),
    MESSENGER(ProductGuard.ProductType.MESSENGER),
    MESSENGER_TINCAN(ProductGuard.ProductType.MESSENGER),
    META_AI_BOTTOM_SHEET(ProductGuard.ProductType.META_AI),
    META_AI_MSGR_THREAD_VIEW(ProductGuard.ProductType.META_AI),
    META_AI_SLV(ProductGuard.ProductType.META_AI),
    META_AI_SUMMARY(ProductGuard.ProductType.META_AI),
    META_AI_WA_THREAD_VIEW(ProductGuard.ProductType.META_AI);

    public final ProductGuard.ProductType product;

    ProductSurface(ProductGuard.ProductType product) {
        this.product = product;
    }
}
