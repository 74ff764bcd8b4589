/*
 * Implements ListHolder28 by exposing a ToggleHolderNode2 and a MenuHolderNode, each through the
 * two-key concrete-reinterpret lookup and cast to the interface the caller sees.
 */
package app.messaging;

public final class ActionHolderNode2 extends GraphQLTreeNode implements ListHolder28 {
    public ActionHolderNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public Refreshable4 getListHolder() {
        return (Refreshable4) super.getCachedNullableConcreteReinterpret(-598859096, 1923144317, ToggleHolderNode2.class, -581260947);
    }

    @Override
    public ActionHolder22 getListItems() {
        return (ActionHolder22) super.getCachedNullableConcreteReinterpret(828663674, 2645995, MenuHolderNode.class, 492284580);
    }
}
