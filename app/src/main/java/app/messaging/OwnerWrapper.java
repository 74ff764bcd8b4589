/*
 * Wraps the child node from BaseModel2.getChildNode as an OwnerModel, or returns null when there
 * is none.
 */
package app.messaging;

public final class OwnerWrapper extends BaseModel2 implements app.messaging.OwnerWrapperFields {
    @Override public app.messaging.OwnerModelFields getIdHolderSource() {
        app.messaging.ElementNode node = BaseModel2.getChildNode(this);
        return node != null ? new app.messaging.OwnerModel(node) : null;
    }

    public OwnerWrapper(app.messaging.ElementNode node) { super(node); }
}
