/*
 * Starts the chain LinkContainerRoot, LinkContainerWrapper, LinkContainerHolder2,
 * LinkContainerNode3, using ContinuationHelper.getChildElement for the first child; each step may
 * yield null.
 */
package app.messaging;

public final class LinkContainerRoot
extends BaseModel2
implements LinkContainerRootInterface {
    @Override
    public LinkContainerWrapperInterface getLinkContainerWrapper() {
        ElementNode child = ContinuationHelper.getChildElement(this);
        if (child == null) {
            return null;
        }
        return new LinkContainerWrapper(child);
    }

    public LinkContainerRoot(ElementNode tree) {
        super(tree);
    }
}
