/*
 * Pairs an int count and a label string with a nested EntityNode2 child; EntityListNode returns a
 * list of these entries.
 */
package app.messaging;

public final class CountedNode4 extends GraphQlTree implements CountedApi {
    public CountedNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public int getCount() {
        return getIntValue(3492908);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(-442414059);
    }

    @Override
    public EntityApi getEntity() {
        return (EntityApi) getCachedNullableTree(-905962955, EntityNode2.class, -556522507);
    }
}
