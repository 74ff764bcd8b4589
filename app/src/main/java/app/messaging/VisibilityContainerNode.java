/*
 * Middle link of the visibility chain, returning its nested child as a VisibilityFlagNode typed by
 * the FlagsFieldsB interface.
 */
package app.messaging;

public final class VisibilityContainerNode extends TreeWithGraphQL implements FlagsHolderB {
    public VisibilityContainerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.FlagsHolderB
    public final FlagsFieldsB getVisibilityNode() {
        return (FlagsFieldsB) getCachedNullableTree(-374028873, VisibilityFlagNode.class, 695929680);
    }
}
