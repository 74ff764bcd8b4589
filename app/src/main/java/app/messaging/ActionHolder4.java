/*
 * Wraps a GraphQlTree node as SpanProvider6; its action bundle is read as ActionBundle2 with the
 * same keys MetaHolder uses.
 */
package app.messaging;

public final class ActionHolder4 extends GraphQlTree implements SpanProvider6 {

    public ActionHolder4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionBundle getActionBundle() {
        return (ActionBundle) getCachedReinterpret(-1844812343, ActionBundle2.class, 1387894506);
    }
}
