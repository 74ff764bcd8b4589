/*
 * One step in the chain toward an actor: returns the nested PageNode9 child as PageNodeApi.
 */
package app.messaging;

public final class PageContainerNode extends GraphQlTree implements PageContainerApi {
    public PageContainerNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PageNodeApi getPage() {
        return (PageNodeApi) getCachedNullableTree(745860632, PageNode9.class, -147234801);
    }
}
