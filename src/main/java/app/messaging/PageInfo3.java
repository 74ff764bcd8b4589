/*
 * Gives two views of one page. getPage wraps a type-checked child in BankHolder, while getPageInfo
 * takes its node from MessagingUiHelpers.getUserNode and wraps it in BankInfoHolder.
 */
package app.messaging;

public final class PageInfo3 extends BaseModel implements Container4 {
    @Override
    public BankHolderData getPage() {
        // Only resolved when the node is of GraphQL type "Page"
        ElementNode pageNode = this.modelRuntime.getTreeIfType("Page", 2479791);
        if (pageNode != null) {
            return new BankHolder(pageNode);
        }
        return null;
    }

    @Override
    public BankInfoHolderData getPageInfo() {
        // Unlike getPage, this lookup applies no type check before wrapping the node.
        ElementNode pageInfoNode = MessagingUiHelpers.getUserNode(this);
        if (pageInfoNode != null) {
            return new BankInfoHolder(pageInfoNode);
        }
        return null;
    }

    public PageInfo3(ElementNode rootNode) {
        super(rootNode);
    }
}
