/*
 * Wraps the child node from BaseModel2.getChildNode as a ReferenceModel, returning null when there
 * is no child.
 */
package app.messaging;

public final class ReferenceWrapper extends BaseModel2 implements app.messaging.ReferenceWrapperFields {
    @Override public app.messaging.ReferenceModelFields getDetail() {
        app.messaging.ElementNode node = BaseModel2.getChildNode(this);
        return node != null ? new app.messaging.ReferenceModel(node) : null;
    }

    public ReferenceWrapper(app.messaging.ElementNode node) { super(node); }
}
