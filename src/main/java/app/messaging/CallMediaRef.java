/*
 * Exposes one optional child under a fixed key, wrapped as ConfigurationBundle, or null when the
 * tree has no node there.
 */
package app.messaging;

public final class CallMediaRef extends BaseModel2 implements ActionHolderType {
    @Override
    public ActionDetailsType getActionDetails() {
        ElementNode nodeField = this.tree.getNodeField(-999475142);
        if (nodeField != null) {
            return new ConfigurationBundle(nodeField);
        }
        return null;
    }

    public CallMediaRef(ElementNode elementNode) {
        super(elementNode);
    }
}
