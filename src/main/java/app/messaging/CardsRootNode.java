/*
 * Entry point of the cards chain. It finds its child through ContinuationHelper.getNestedNode and
 * wraps it as a CardCollectionRootNode, returning null when none is found.
 */
package app.messaging;

public final class CardsRootNode extends BaseModel2 implements ModeHolderB {

    public CardsRootNode(ElementNode element) {
        super(element);
    }

    @Override
    public ModeHolderA getModeRefA() {
        ElementNode node = ContinuationHelper.getNestedNode(this);
        if (node != null) {
            return new CardCollectionRootNode(node);
        }
        return null;
    }
}
