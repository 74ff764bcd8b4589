/*
 * Wraps an optional keyed child as FlagNodeList, and returns null when that child node is absent.
 */
package app.messaging;

final public class FlagNodeListHolder extends BaseModel2 implements ActionContainer {
    @Override
    public ActionListHolder getActionList() {
        ElementNode node = ModelRuntime.getTreeValue(1199063156);
        if (node != null) {
            return new FlagNodeList(node);
        }
        return null;
    }

    public FlagNodeListHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
