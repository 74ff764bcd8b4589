/*
 * getFlagRefF wraps the keyed child as VisibleNodeContainer, or returns null if it is missing;
 * that container's own accessor then never returns null.
 */
package app.messaging;

public final class VisibleNodeList extends BaseModel2 implements FlagHolderN {
    @Override // app.messaging.FlagHolderN
    public FlagHolderM getFlagRefF() {
        ElementNode node = ModelRuntime.getNodeField(-276515888);
        if (node != null) {
            return new VisibleNodeContainer(node);
        }
        return null;
    }

    public VisibleNodeList(ElementNode rawData) {
        super(rawData);
    }
}
