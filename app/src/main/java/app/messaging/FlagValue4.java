/*
 * Reads one boolean field in two ways, so getHasValue can tell an absent field apart from one that
 * reads false in getIsSet.
 */
package app.messaging;

public final class FlagValue4 extends BaseModel implements FlagValue4Model {
    @Override // app.messaging.FlagValue4Model
    public boolean getHasValue() {
        return node.hasFieldValue(125901239);
    }

    @Override // app.messaging.FlagValue4Model
    public boolean getIsSet() {
        return node.getBoolean(125901239);
    }

    public FlagValue4(ElementNode streamNode) {
        super(streamNode);
    }
}
