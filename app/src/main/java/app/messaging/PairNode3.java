/*
 * Carries a nullable title and subtitle, each read by key; ActionNode13 reads the same two keys.
 */
package app.messaging;

public final class PairNode3 extends GraphQlTree implements PairLike {
    public PairNode3(int i, int[] iArr) {
        super(i, iArr);
    }
    public String getTitle() {
        return getCachedNullableString(-390873297);
    }
    public String getSubtitle() {
        return getCachedNullableString(-651211379);
    }

    @Override
    public String getLeft() {
        return getTitle();
    }

    @Override
    public String getRight() {
        return getSubtitle();
    }
}
