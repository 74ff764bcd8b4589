/*
 * Outermost layer of the flag chain, leading through FlagNodeListHolder and FlagNodeList to
 * FlagNodeHolder and FlagNode8; null when its child is missing.
 */
package app.messaging;

final public class FlagNodeListsHolder extends BaseModel2 implements ActionSetContainer {
    @Override
    public ActionContainer getActionSet() {
        ElementNode node = ModelRuntime.getTreeValue(876023557);
        if (node != null) {
            return new FlagNodeListHolder(node);
        }
        return null;
    }

    public FlagNodeListsHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
