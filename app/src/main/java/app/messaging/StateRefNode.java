/*
 * Wraps one StateNode9, read by getTreeField and returned as the state.
 */
package app.messaging;

public final class StateRefNode extends GraphQlTree implements StateRefLeaf {
    public StateRefNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final StateParent getState() {
        return (StateParent) getTreeField(StateNode9.class, 153589087);
    }
}
