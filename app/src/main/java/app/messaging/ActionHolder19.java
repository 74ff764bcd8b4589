/*
 * Wraps one optional ActionList5 for ActionHolderBase; ActionWrapper7.getActions returns this
 * holder, forming the chain ActionWrapper7, ActionHolder19, ActionList5.
 */
package app.messaging;

public final class ActionHolder19 extends TreeWithGraphQL implements ActionHolderBase {
    public ActionHolder19(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ActionHolderBase
    public final ActionListBase getActions() {
        return (ActionListBase) super.getCachedNullableTree(1392614399, ActionList5.class, 890536829);
    }
}
