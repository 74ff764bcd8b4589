/*
 * Wraps the child from ElementNode.getThirdChild as a LinkContainerNode3, the same third step used
 * by the media and id chains; null when absent.
 */
package app.messaging;

public final class LinkContainerHolder2
extends BaseModel2
implements LinkContainerHolderInterface {
    @Override
    public LinkContainerNodeInterface getLinkContainerHolder() {
        ElementNode child = ElementNode.getThirdChild(this);
        if (child == null) {
            return null;
        }
        return new LinkContainerNode3(child);
    }

    public LinkContainerHolder2(ElementNode tree) {
        super(tree);
    }
}
