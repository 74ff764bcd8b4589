/*
 * Promotion node whose single accessor returns its cover as a Cover2 built through getNestedTree
 * rather than the cached lookup.
 */
package app.messaging;

public final class Promo2 extends GraphQlTree implements ChainApi {
    public Promo2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final CoverHolder2 getPromoCover() {
        return (CoverHolder2) getNestedTree(Cover2.class, -2114358477);
    }
}
