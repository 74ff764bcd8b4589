/*
 * Exposes a link target as a TargetLinkNode, wrapping the result of getNonNullChild without a null
 * test.
 */
package app.messaging;

public final class TargetLinkHolder extends BaseModel2 implements TargetLinkSource {
    @Override
    public TargetLink getTarget() {
        ElementNode node = MessagingHelpers2.getNonNullChild(tree, -659013280);
        return new TargetLinkNode(node);
    }

    public TargetLinkHolder(ElementNode node) {
        super(node);
    }
}
