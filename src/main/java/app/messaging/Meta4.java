/*
 * Exposes one optional node as a Label7, found through ContinuationHelper.getNestedTree; it gives
 * null when absent.
 */
package app.messaging;

public final class Meta4 extends BaseModel2 implements MetaApi {
    public Meta4(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final LabelApi getSummary() {
        ElementNode propTree = ContinuationHelper.getNestedTree(this);
        if (propTree != null) {
            return new Label7(propTree);
        }
        return null;
    }
}
