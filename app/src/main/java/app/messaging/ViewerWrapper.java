/*
 * Wraps the child node from BaseModel2.getChildNode as a ViewerModel, or returns null if no child
 * is found.
 */
package app.messaging;

public final class ViewerWrapper extends BaseModel2 implements app.messaging.ViewerWrapperFields {
    @Override public app.messaging.ViewerModelFields getIdProviderHolder() {
        app.messaging.ElementNode node = BaseModel2.getChildNode(this);
        return node != null ? new app.messaging.ViewerModel(node) : null;
    }

    public ViewerWrapper(app.messaging.ElementNode node) { super(node); }
}
