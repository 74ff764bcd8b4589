/*
 * Exposes one optional nested node as an Index and returns null when the field id is absent.
 * Tracker2 wraps its nested node in this class.
 */
package app.messaging;

public final class Hook extends BaseModel2 implements ConfirmedTextHolderType {
    public Hook(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ConfirmedTextListType getIndex() {
        ElementNode propTree = this.tree.getTreeField(-1038155470);
        if (propTree != null) {
            return new Index(propTree);
        }
        return null;
    }
}
