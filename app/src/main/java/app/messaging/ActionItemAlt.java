/*
 * Action entry for ActionBase22 with the same body as ActionItem6: the label comes from the
 * superclass, and isEnabled passes the object to RectFactory.isEnabledFor.
 */
package app.messaging;

public final class ActionItemAlt extends TreeWithGraphQL implements ActionBase22 {
    public ActionItemAlt(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ActionBase22
    public final String getActionLabel() {
        return super.getActionLabel();
    }

    @Override // app.messaging.ActionBase22
    public final boolean isEnabled() {
        return RectFactory.isEnabledFor(this);
    }
}
