/*
 * Looks up one fixed-key child of the node and wraps it as StringFieldSetWrapper, giving null
 * instead when that child is missing.
 */
package app.messaging;

public final class StringFieldSetHolderWrapper extends BaseModel2 implements StringFieldSetHolder {
    public StringFieldSetHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public StringFieldSet getChild() {
        ElementNode child = this.node.getChildNode(1850695975);
        if (child == null) {
            return null;
        }
        return new StringFieldSetWrapper(child);
    }
}
