/*
 * Uses the same key and required-child lookup as LinkModel2, always returning a new BodyNode3, but
 * under LinkTargetAltProvider.
 */
package app.messaging;

public final class LinkAltModel extends BaseModel2 implements LinkTargetAltProvider {
    @Override
    final public Profile9 getLinkTarget ( ) {
        ElementNode rope = (ElementNode) MessagingHelpers2.getNonNullChild(TreeReader, -344296002);
        return new BodyNode3(rope);
    }

    public LinkAltModel(ElementNode node ) {
        super(node);
    }

}
