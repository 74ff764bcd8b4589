/*
 * Wraps a GraphQlTree node as SpanProvider and reads an ActionBundle2 with the same keys
 * ActionHolder4 uses.
 */
package app.messaging;

public final class MetaHolder extends GraphQlTree implements SpanProvider {

    public MetaHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionBundle getActionBundle() {
        return (ActionBundle) getCachedReinterpret(-1844812343, ActionBundle2.class, 1387894506);
    }
}
