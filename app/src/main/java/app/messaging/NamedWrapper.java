/*
 * Wraps the node from BaseModel2.getChildNode as a NamedHolder, returning null when no child node
 * is found.
 */
package app.messaging;

public final class NamedWrapper extends BaseModel2 implements app.messaging.NamedWrapperFields {
    @Override public app.messaging.NamedHolderFields getHeading() {
        app.messaging.ElementNode node = BaseModel2.getChildNode(this);
        return node != null ? new app.messaging.NamedHolder(node) : null;
    }

    public NamedWrapper(app.messaging.ElementNode node) { super(node); }
}
