package app.messaging;

/**
 * Serves as Entry4's item; its span lookup matches MetaHolder's exactly.
 */
public final class ItemHolder4 extends GraphQlTree implements SpanProvider3 {

    public ItemHolder4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionBundle getActionBundle() {
        return (ActionBundle) getCachedReinterpret(-1844812343, ActionBundle2.class, 1387894506);
    }
}
