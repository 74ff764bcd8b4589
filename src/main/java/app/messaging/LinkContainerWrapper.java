/*
 * Wraps the child from ElementNode.getSecondChild as a LinkContainerHolder2, the second step of
 * the link chain; returns null when there is no child.
 */
package app.messaging;

public final class LinkContainerWrapper
extends BaseModel2
implements LinkContainerWrapperInterface {
    @Override
    public LinkContainerHolderInterface getLinkContainerHolderWrapper() {
        ElementNode child = ElementNode.getSecondChild(this);
        if (child == null) {
            return null;
        }
        return new LinkContainerHolder2(child);
    }

    public LinkContainerWrapper(ElementNode tree) {
        super(tree);
    }
}
