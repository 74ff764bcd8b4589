/*
 * Wraps the secondary-tree child in a ProfileNode15, one hop in a chain of nested optional
 * wrappers; null means the child is absent.
 */
package app.messaging;

public final class ContainerNode11 extends ReactionEntry implements ConfigHolderD {
    @Override
    public ConfigHolderC getConfigRefB() {
        ElementNode node = ModelAccessors.getSecondaryTree(this);
        if (node != null) {
            return new ProfileNode15(node);
        }
        return null;
    }

    public ContainerNode11(ElementNode node) {
        super(node);
    }
}
