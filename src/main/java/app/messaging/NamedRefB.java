/*
 * NameHolderBeta view of an ElementNode whose getName reads a string field by id.
 */
package app.messaging;

public final class NamedRefB extends NodeModel implements NameHolderBeta {
    @Override
    public String getName() {
        return this.node.getString(3373707);
    }

    public NamedRefB(ElementNode elementNode) {
        super(elementNode);
    }
}
