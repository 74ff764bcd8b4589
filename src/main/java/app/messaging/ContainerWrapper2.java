/*
 * Wraps the node from BaseModel2.getChildNode as a ContainerModel2, or returns null when that
 * helper finds no child.
 */
package app.messaging;

public final class ContainerWrapper2 extends BaseModel2 implements app.messaging.ContainerWrapper2Fields {
    @Override public app.messaging.ContainerModel2Fields getPlacement() {
        app.messaging.ElementNode node = BaseModel2.getChildNode(this);
        return node != null ? new app.messaging.ContainerModel2(node) : null;
    }

    public ContainerWrapper2(app.messaging.ElementNode node) { super(node); }
}
