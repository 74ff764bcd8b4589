/*
 * Tops the chain DismissStatesHolder, DismissStateListWrapper, DismissStateListNode,
 * DismissStateWrapper, DismissedNode, which ends in one boolean per action.
 */
package app.messaging;

public final class DismissStatesHolder extends GraphQlTree implements ActionSetContainer {

    public DismissStatesHolder(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ActionContainer getActionSet() {
        return (ActionContainer) getCachedNullableTree(876023557, DismissStateListWrapper.class, 220135091);
    }
}
