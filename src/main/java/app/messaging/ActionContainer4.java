/*
 * Forms the top of the action chain, container to ActionWrapper10 to ActionDetails2, where each
 * level is a nested tree of the shared data.
 */
package app.messaging;

public final class ActionContainer4 extends BaseModelWithTree implements ActionContainerType {
    @Override
    public ActionWrapperType getActionWrapper() {
        return (ActionWrapperType) getCachedNullableTree(116079, ActionWrapper10.class, 1152429395);
    }

    public ActionContainer4(int i, int[] iArr) {
        super(i, iArr);
    }
}
