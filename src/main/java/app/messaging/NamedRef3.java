/*
 * NameHolderAlt view of an ElementNode whose getName reads a string field by id.
 */
package app.messaging;

public final class NamedRef3 extends NodeModel implements NameHolderAlt {
    @Override
    public String getName() {
        return this.node.getString(3373707);
    }

    public NamedRef3(ElementNode elementNode) {
        super(elementNode);
    }
}
