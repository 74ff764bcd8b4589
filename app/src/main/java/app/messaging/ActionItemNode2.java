/*
 * Pairs an action label string with an ActionNode17 child; ButtonItemNode reads its text and
 * button child with the same field keys.
 */
package app.messaging;

public final class ActionItemNode2 extends GraphQlTree implements ActionItemType {
    public ActionItemNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getActionLabel() {
        return getCachedNullableString(-1872044231);
    }

    @Override
    public ActionType5 getAction() {
        return (ActionType5) getCachedNullableTree(3599307, ActionNode17.class, 2009601156);
    }
}
