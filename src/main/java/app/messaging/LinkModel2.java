/*
 * The link target is required: getNonNullChild fetches it, and the result is always a new
 * BodyNode3.
 */
package app.messaging;

public final class LinkModel2 extends BaseModel2 implements LinkTargetProvider {
    @Override
    final public Profile9 getLinkTarget ( ) {
        ElementNode rope = (ElementNode) MessagingHelpers2.getNonNullChild(TreeReader, -344296002);
        return new BodyNode3(rope);
    }

    public LinkModel2(ElementNode node ) {
        super(node);
    }

}
