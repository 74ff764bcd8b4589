/*
 * Page holding one PageUrlNode fetched by getConcreteTree; PageRefNode2 points here.
 */
package app.messaging;

public final class PageNode13 extends GraphQlTree implements PageLeaf {
    public PageNode13(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final PageUrlLeaf getPageUrl() {
        return (PageUrlLeaf) getConcreteTree(PageUrlNode.class, 1785650541);
    }
}
