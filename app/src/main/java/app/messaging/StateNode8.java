/*
 * Exposes an optional NameRef child and one boolean field, with hasState reporting presence and
 * isStateSet the value under the same key.
 */
package app.messaging;

public final class StateNode8 extends BaseModel2 implements StateNode8Api {
    @Override
    public NameRefApi getNameRef() {
        ElementNode child = node.getChildNode(-2045132926);
        if (child != null) {
            return new NameRef(child);
        }
        return null;
    }

    @Override
    public boolean hasState() {
        return node.hasFieldValue(-198775986);
    }

    /**
     * Pair with hasState when an absent field must be told apart from a stored value.
     */
    @Override
    public boolean isStateSet() {
        return node.getBooleanValue(-198775986);
    }

    public StateNode8(ElementNode elementNode) {
        super(elementNode);
    }
}
