/*
 * Action entry for ActionBase2. The label comes from the superclass, and isEnabled hands the whole
 * object to RectFactory.isEnabledFor instead of reading a key.
 */
package app.messaging;

public final class ActionItem6 extends TreeWithGraphQL implements ActionBase2 {
    public ActionItem6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ActionBase2
    public final String getActionLabel() {
        return super.getActionLabel();
    }

    @Override // app.messaging.ActionBase2
    public final boolean isEnabled() {
        return RectFactory.isEnabledFor(this);
    }
}
