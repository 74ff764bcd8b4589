/*
 * Exposes a GraphQlTree node as a ColorProvider whose only accessor reads an ActionType enum under
 * key -1030410975.
 */
package app.messaging;

public final class ActionNode extends GraphQlTree implements ColorProvider {

    public ActionNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionType getActionType() {
        return (ActionType) getCachedEnum(-1030410975, ActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
