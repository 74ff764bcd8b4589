/*
 * Wraps a node to expose a single boolean flag, read by key from ModelRuntime on each call.
 */
package app.messaging;

public final class VisibleNode extends BaseModel2 implements FlagHolderK {
    @Override // app.messaging.FlagHolderK
    public boolean isFlagE() {
        return ModelRuntime.getBooleanField(-1681275215);
    }

    public VisibleNode(ElementNode rawData) {
        super(rawData);
    }
}
