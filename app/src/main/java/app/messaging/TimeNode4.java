/*
 * List element for ItemListNode20 that reinterprets its child as PageNode4, using the same call as
 * GeoPointNode.
 */
package app.messaging;

public final class TimeNode4 extends TreeWithGraphQL implements TimeFields {
    public TimeNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.TimeFields
    public final PageLike getTime() {
        return (PageLike) getCachedReinterpret(-1785527764, PageNode4.class, -413899191);
    }
}
