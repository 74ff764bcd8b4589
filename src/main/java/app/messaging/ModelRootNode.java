/*
 * Root whose getRef always wraps a getNonNullChild result as a RefNode2, so it never returns null.
 */
package app.messaging;

public final class ModelRootNode extends BaseModel2 implements ModelRootView {
    @Override
    public RefView getRef() {
        return new RefNode2(MessagingHelpers2.getNonNullChild(this.modelRuntime, -1912476310));
    }

    public ModelRootNode(ElementNode node) {
        super(node);
    }
}
