/*
 * Joins two branches under Page4: a Section10 leading to the item list, and a Rating2 leading
 * through Progress to the count.
 */
package app.messaging;

public final class Layout5 extends GraphQlTree implements SectionSpec {
    public Layout5(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ScopeHolderF getSection() {
        return getCachedNullableTree(-566933834, Section10.class, -69119465);
    }

    @Override
    public CountHolderD getRatingBlock() {
        return getCachedNullableTree(545142747, Rating2.class, 1574071519);
    }
}
