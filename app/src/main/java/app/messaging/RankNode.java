/*
 * Ranked item view giving start and end positions as ints and a name, each from one inherited
 * reader with a fixed key.
 */
package app.messaging;

public final class RankNode extends GraphQlTree implements HasRankedItem {
    public RankNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasRankedItem
    public int getStart() {
        return getIntValue(520358448);
    }

    @Override // app.messaging.HasRankedItem
    public int getEnd() {
        return getIntValue(1999242194);
    }

    @Override // app.messaging.HasRankedItem
    public String getName() {
        return getStringName();
    }
}
