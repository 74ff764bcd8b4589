/*
 * Wraps the child from MessagingHelpers2.getNonNullChild as a TimespanHolder, without a null
 * check.
 */
package app.messaging;

public final class StateNode extends BaseModel2 implements StateNodeModel {
    @Override
    public TimespanHolderModel getState() {
        return new TimespanHolder(MessagingHelpers2.getNonNullChild(tree, -1526263371));
    }

    public StateNode(ElementNode tree) {
        super(tree);
    }
}
