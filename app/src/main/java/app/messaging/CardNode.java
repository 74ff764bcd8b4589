/*
 * Card view whose group getter reads a GroupNode4 with getTree, passing a class and an int but no
 * cached key.
 */
package app.messaging;

public final class CardNode extends GraphQlTree implements HasSurveyHolder {
    public CardNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasSurveyHolder
    public HasSurveyComponent getGroup() {
        return (HasSurveyComponent) getTree(GroupNode4.class, 1443352363);
    }
}
