/*
 * Action entry with a key and three nullable strings; title and subtitle use the same keys as
 * PairNode3, the tooltip has its own.
 */
package app.messaging;

public final class ActionNode13 extends GraphQlTree implements ActionLike {
    public ActionNode13(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getTitle() {
        return getCachedNullableString(-390873297);
    }
    @Override
    public String getKey() {
        return getCachedKey();
    }
    @Override
    public String getSubtitle() {
        return getCachedNullableString(-651211379);
    }
    @Override
    public String getTooltip() {
        return getCachedNullableString(844663877);
    }
}
