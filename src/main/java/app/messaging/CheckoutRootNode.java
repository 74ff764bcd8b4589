/*
 * Entry wrapper for checkout info. The child is found through ContinuationHelper.getNestedNode
 * instead of a key, and a null result from it is returned as null.
 */
package app.messaging;

public final class CheckoutRootNode extends BaseModel2 implements FilterHolderA {

    public CheckoutRootNode(ElementNode element) {
        super(element);
    }

    @Override
    public CheckoutInfoApi getFilterA() {
        ElementNode node = ContinuationHelper.getNestedNode(this);
        if (node != null) {
            return new CheckoutInfoNode(node);
        }
        return null;
    }
}
