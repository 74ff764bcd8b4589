/*
 * Wraps an ElementNode and reads a single boolean from its tree by a fixed key.
 */
package app.messaging;

public final class CallUserFlag extends BaseModel2 implements BooleanFlagType {
    @Override
    public boolean isFlagSet() {
        return this.tree.getBooleanField(-283565444);
    }

    public CallUserFlag(ElementNode elementNode) {
        super(elementNode);
    }
}
