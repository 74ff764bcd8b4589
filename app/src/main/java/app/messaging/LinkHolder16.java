/*
 * Wraps a node whose optional link child becomes a LinkTarget7, or null when that child is absent.
 */
package app.messaging;

public final class LinkHolder16 extends BaseModel2 implements LinkHolderSpec {
    @Override
    public LinkTargetSpec getLink() {
        ElementNode element = node.getTreeField(100313435);
        if (element != null) {
            return new LinkTarget7(element);
        }
        return null;
    }

    public LinkHolder16(ElementNode element) {
        super(element);
    }
}
