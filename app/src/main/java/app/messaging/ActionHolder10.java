/*
 * Pairs an id read through ContinuationHelper with an optional user-cards header wrapped as
 * ActionFlags, which is null when that child node is absent.
 */
package app.messaging;

final public class ActionHolder10 extends BaseModel2 implements IdentifiedHolder {
    @Override
    public ItemHeader2 getUserCards() {
        ElementNode node = ModelRuntime.getTreeValue(843448710);
        if (node != null) {
            return new ActionFlags(node);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public ActionHolder10(ElementNode elementNode) {
        super(elementNode);
    }
}
