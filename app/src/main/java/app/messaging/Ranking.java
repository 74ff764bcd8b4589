/*
 * Ranking node exposing one page of entries, built as Entries2 through the cached nullable tree
 * lookup.
 */
package app.messaging;

public final class Ranking extends GraphQlTree implements LinkListHolderData {
    public Ranking(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final Entries3 getPage() {
        return (Entries3) getCachedNullableTree(-997623412, Entries2.class, 2111629217);
    }
}
