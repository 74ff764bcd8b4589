/*
 * Wraps an ElementNode and reads one visibility boolean from its tree by a fixed key.
 */
package app.messaging;

public final class CallJoinFlag extends BaseModel2 implements VisibilityFlagType {
    @Override
    public boolean isVisible() {
        return this.tree.getBooleanField(-503081476);
    }

    public CallJoinFlag(ElementNode elementNode) {
        super(elementNode);
    }
}
