/*
 * Links a page entry to its detail record and an optional flag.
 */
package app.messaging;

public final class PagedNode extends BaseModel2 implements PagedNodeProvider {
    @Override
    public final ItemCatalog getPagedDetail() {
        // getNonNullChild is used here, so getPagedDetail always returns a PagedDetailNode and has
        // no null branch.
        ElementNode nonNullChild = MessagingHelpers2.getNonNullChild(ModelRuntime, 1126429782);
        return new PagedDetailNode(nonNullChild);
    }

    /**
     * IdNamedNode.isVerified and isCached also read this flag's key; isPagedA alone cannot tell
     * unset from false.
     */
    @Override
    public final boolean hasPagedA() {
        return ModelRuntime.hasFieldValue(1085609615);
    }

    @Override
    public final boolean isPagedA() {
        return ModelRuntime.getBoolean(1085609615);
    }

    public PagedNode(ElementNode elementNode) {
        super(elementNode);
    }
}
