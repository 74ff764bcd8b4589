/*
 * One element of ActorNodeList: its child node, if any, becomes an ActorNode; otherwise getField
 * returns null.
 */
package app.messaging;

public final class OptionalActorNode extends BaseModel2 implements FieldProvider {
    @Override
    public ActorInfo getField() {
        ElementNode node = getChildNode(this);
        return node != null ? new ActorNode(node) : null;
    }

    public OptionalActorNode(ElementNode node) {
        super(node);
    }
}
