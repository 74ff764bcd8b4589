/*
 * Top of the chain ToggleRoot, ToggleList, ToggleBlock, ToggleHolder10, ToggleData. The first
 * level comes from ContinuationHelper.getChildTree, and any missing level yields null.
 */
package app.messaging;

public final class ToggleRoot extends BaseModel2 implements ToggleRootModel {
    public ToggleRoot(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ToggleListModel getToggleList() {
        ElementNode childTree = ContinuationHelper.getChildTree(this);
        if (childTree != null) {
            return new ToggleList(childTree);
        }
        return null;
    }
}
