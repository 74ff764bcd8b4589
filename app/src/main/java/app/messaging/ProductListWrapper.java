/*
 * Holds the optional ProductListNode, which SectionContainer2 callers reach as the section list.
 */
package app.messaging;

public final class ProductListWrapper extends GraphQlTree implements SectionContainer2 {

    public ProductListWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * The SectionListHolder cast matches ProductListNode, which implements it.
     */
    @Override
    public SectionListHolder getSectionList() {
        return (SectionListHolder) getCachedNullableTree(1721793422, ProductListNode.class, -1575119929);
    }
}
