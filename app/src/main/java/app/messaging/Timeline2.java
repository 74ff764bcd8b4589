/*
 * Unlike most views here, the child lookup goes through ElementNode.readChildNode rather than a
 * keyed getChildNode. A null result gives null.
 */
package app.messaging;

public final class Timeline2 extends BaseModel implements StickerWrapperLike {
    @Override
    public StickerSetHolderLike getStickerSetHolder() {
        ElementNode actualNode = ElementNode.readChildNode(this);
        if (actualNode != null) {
            return new FeedHolder(actualNode);
        }
        return null;
    }

    public Timeline2(ElementNode node) {
        super(node);
    }
}
