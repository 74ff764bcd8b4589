/*
 * Category record: a label, an id and a name, plus a nested ProductListNode2 whose edges lead to
 * ProductNode3. The scalars use the keyless id and name getters or a keyed nullable string; the
 * product list is the only child built here.
 */
package app.messaging;

public final class CategoryNode4 extends TreeWithGraphQL implements CategoryNode5 {
    public CategoryNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.CategoryNode
    public final String getCategoryLabel() {
        return getCachedNullableString(50511102);
    }

    @Override // app.messaging.CategoryNode
    public final ProductListHolder getCategoryProducts() {
        return (ProductListHolder) getCachedNullableTree(-1185250696, ProductListNode2.class, -1925142436);
    }

    @Override // app.messaging.CategoryNode
    public final String getId() {
        return getCachedId();
    }

    @Override // app.messaging.CategoryNode
    public final String getName() {
        return getCachedName();
    }
}
