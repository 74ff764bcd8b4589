/*
 * Outer flag layer whose child is found by ContinuationHelper.readChildNode, as in
 * InstantGameContainer. The child is wrapped as FlagWrapper10, or null is returned.
 */
package app.messaging;

public final class FlagContainer3 extends BaseModel implements FlagContainer3Model {
    @Override // app.messaging.FlagContainer3Model
    public FlagWrapper10Model getFlagWrapper() {
        ElementNode child = ContinuationHelper.readChildNode(this);
        if (child != null) {
            return new FlagWrapper10(child);
        }
        return null;
    }

    public FlagContainer3(ElementNode streamNode) {
        super(streamNode);
    }
}
