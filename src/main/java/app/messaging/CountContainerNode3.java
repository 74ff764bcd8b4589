/*
 * Groups three count children under separate keys: a total built as CountNodeA2 and two plain
 * counts built as CountNodeB2 and CountNodeC2. The B and C nodes read their count the same way, so
 * they differ only in key and interface.
 */
package app.messaging;

public final class CountContainerNode3 extends GraphQlTree implements CountContainer3 {
    public CountContainerNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public TotalCountable getCountInfoA() {
        return (TotalCountable) getCachedNullableTree(-1120985297, CountNodeA2.class, 1516165206);
    }

    @Override
    public Countable getCountInfoB() {
        return (Countable) getCachedNullableTree(467831673, CountNodeB2.class, -761437176);
    }

    @Override
    public Countable2 getCountInfoC() {
        return (Countable2) getCachedNullableTree(-348125081, CountNodeC2.class, 2100308201);
    }
}
