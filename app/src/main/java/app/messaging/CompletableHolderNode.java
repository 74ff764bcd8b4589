/*
 * Finds its child through ContinuationHelper.getChildNode and wraps it as a CompletableNode. A
 * null child gives null, so callers must check before calling complete.
 */
package app.messaging;

public final class CompletableHolderNode extends BaseModel2 implements CompletableHolderType {
    public CompletableHolderNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public CompletableType getCompletable() {
        ElementNode childNode = ContinuationHelper.getChildNode(this);
        if (childNode != null) {
            return new CompletableNode(childNode);
        }
        return null;
    }
}
