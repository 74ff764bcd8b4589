/*
 * Looks up one optional child of the wrapped node by numeric key and wraps it as a NamedRef, or
 * returns null when absent.
 */
package app.messaging;

public final class NamedRefHolder extends ReactionEntry implements NameHolderProvider {
    @Override
    public NameHolder11 getNameHolder() {
        ElementNode node = this.node.getNode(-907977868);
        if (node != null) {
            return new NamedRef(node);
        }
        return null;
    }

    public NamedRefHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
