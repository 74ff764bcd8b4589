/*
 * Exposes one optional node as a Hook, found through ContinuationHelper.getNestedTree; this is the
 * first step of the path Tracker2 to Hook to Index.
 */
package app.messaging;

public final class Tracker2 extends BaseModel2 implements ConfirmedTextContainerType {
    public Tracker2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ConfirmedTextHolderType getHook() {
        ElementNode propTree = ContinuationHelper.getNestedTree(this);
        if (propTree != null) {
            return new Hook(propTree);
        }
        return null;
    }
}
