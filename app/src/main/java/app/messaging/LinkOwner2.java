/*
 * Wraps the image node found by BaseModel2.getPrimaryTree as a Link avatar, or returns null when
 * no such node exists.
 */
package app.messaging;

public final class LinkOwner2 extends BaseModel2 implements AvatarContainer {

    @Override
    public IconHolder getAvatar() {
        ElementNode elementNode = BaseModel2.getPrimaryTree(this);
        if (elementNode != null) {
            return new Link(elementNode);
        }
        return null;
    }

    public LinkOwner2(ElementNode elementNode) {
        super(elementNode);
    }
}
