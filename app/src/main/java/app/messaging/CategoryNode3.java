/*
 * Exposes one nullable category name string; ContactNode2 reads its own category name by the same
 * key.
 */
package app.messaging;

public final class CategoryNode3 extends GraphQlTree implements ServiceInfoData {

    public CategoryNode3(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getCategoryName() {
        return getCachedNullableString(-2053263135);
    }
}
