/*
 * Outer node of the action chain, reaching ActionHolder19 through getTree, which is given the
 * class and one integer instead of a leading key.
 */
package app.messaging;

public final class ActionWrapper7 extends TreeWithGraphQL implements ActionWrapperBase {
    public ActionWrapper7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ActionWrapperBase
    public final ActionHolderBase getActions() {
        return (ActionHolderBase) super.getTree(ActionHolder19.class, 2075952816);
    }
}
