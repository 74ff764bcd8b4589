/*
 * Optional holder of a FlagValue4 child, wrapped anew on each call, with null returned when the
 * child is missing.
 */
package app.messaging;

public final class FlagWrapper10 extends BaseModel implements FlagWrapper10Model {
    @Override // app.messaging.FlagWrapper10Model
    public FlagValue4Model getFlag() {
        ElementNode child = node.getNode(677263868);
        if (child != null) {
            return new FlagValue4(child);
        }
        return null;
    }

    public FlagWrapper10(ElementNode streamNode) {
        super(streamNode);
    }
}
