/*
 * Wraps the child under the same key GroupNode reads as a ListNodeC, or returns null when it is
 * absent.
 */
package app.messaging;

public final class ListHolderB4 extends BaseModel2 implements BlockListHolder2 {

    @Override
    public BlockListProvider getBlockList() {
        ElementNode e = node.getChildNode(1727879097);
        return e == null ? null : new ListNodeC(e);
    }

    public ListHolderB4(ElementNode node) {
        super(node);
    }
}
