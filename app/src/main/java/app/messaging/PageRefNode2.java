/*
 * Reference to a PageNode13 that ArticleNode5 exposes as its page ref.
 */
package app.messaging;

public final class PageRefNode2 extends GraphQlTree implements PageRefLeaf {
    public PageRefNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final PageLeaf getPage() {
        return (PageLeaf) getCachedNullableTree(106642994, PageNode13.class, -203876229);
    }
}
