/*
 * getFlagRefG starts the chain down to VisibleNode through VisibleNodeList, VisibleNodeContainer
 * and VisibleNodeHolder; every step except the container's may return null.
 */
package app.messaging;

public final class VisibleNodeListHolder extends BaseModel2 implements FlagHolderO {
    @Override // app.messaging.FlagHolderO
    public FlagHolderN getFlagRefG() {
        ElementNode node = ModelRuntime.getNodeField(-1710770362);
        if (node != null) {
            return new VisibleNodeList(node);
        }
        return null;
    }

    public VisibleNodeListHolder(ElementNode rawData) {
        super(rawData);
    }
}
