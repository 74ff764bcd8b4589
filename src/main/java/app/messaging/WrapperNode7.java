/*
 * Starts a chain of nested wrappers: a keyed child is wrapped in ContainerNode11, which leads on
 * to ProfileNode15 and ProfileRefNode3; null when the child is missing.
 */
package app.messaging;

public final class WrapperNode7 extends ReactionEntry implements ConfigHolderE {
    @Override
    public ConfigHolderD getConfigRefC() {
        ElementNode node = this.treeReader.getTreeNode(1167953613);
        if (node != null) {
            return new ContainerNode11(node);
        }
        return null;
    }

    public WrapperNode7(ElementNode node) {
        super(node);
    }
}
