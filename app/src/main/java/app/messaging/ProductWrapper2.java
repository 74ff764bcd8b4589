/*
 * Edge around one product, building ProductNode3 through the wrapper-tree getter; ProductListNode2
 * builds a list of these.
 */
package app.messaging;

public final class ProductWrapper2 extends TreeWithGraphQL implements ProfileHolder15 {
    public ProductWrapper2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ProfileHolder15
    public final ProfileDetailsFields getProduct() {
        return (ProfileDetailsFields) getCachedWrapperTree(ProductNode3.class, -54851683);
    }
}
