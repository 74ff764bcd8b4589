/*
 * Middle step of the cards chain. Its keyed child is wrapped as a CardCollectionNode, or null is
 * returned when the child is absent.
 */
package app.messaging;

public final class CardCollectionRootNode extends BaseModel2 implements ModeHolderA {

    public CardCollectionRootNode(ElementNode element) {
        super(element);
    }

    @Override
    public CardCollectionApi getModeA() {
        ElementNode node = ModelRuntime.getChildNode(-974706005);
        if (node != null) {
            return new CardCollectionNode(node);
        }
        return null;
    }
}
