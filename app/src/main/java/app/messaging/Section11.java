/*
 * Section node that exposes its byline list as a BylineList subtree, reached through the cached
 * nullable tree lookup.
 */
package app.messaging;

public final class Section11 extends GraphQlTree implements RouterApi {
    public Section11(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BylineList2 getBylineList() {
        return (BylineList2) getCachedNullableTree(1445337322, BylineList.class, -452595146);
    }
}
