/*
 * Wraps the child found by ContinuationHelper.getChildNode in FlagsNode3, returning null when no
 * such child exists.
 */
package app.messaging;

public final class FlagsHolderNode extends ReactionEntry implements ScopeHolderJ {
    @Override
    public FlagsSpec getScopeI() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        if (node != null) {
            return new FlagsNode3(node);
        }
        return null;
    }

    public FlagsHolderNode(ElementNode node) {
        super(node);
    }
}
