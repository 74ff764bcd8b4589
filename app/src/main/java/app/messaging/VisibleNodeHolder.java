/*
 * getFlagRefD wraps the keyed child as VisibleNode and returns null when the child is absent, so
 * callers must check before reading the flag.
 */
package app.messaging;

public final class VisibleNodeHolder extends BaseModel2 implements FlagHolderL {
    @Override // app.messaging.FlagHolderL
    public FlagHolderK getFlagRefD() {
        ElementNode node = ModelRuntime.getNodeField(-235173504);
        if (node != null) {
            return new VisibleNode(node);
        }
        return null;
    }

    public VisibleNodeHolder(ElementNode rawData) {
        super(rawData);
    }
}
