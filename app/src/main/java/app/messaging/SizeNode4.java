/*
 * KindView as a tree that KindRef2, KindLeaf, KindLeafRef and StatusRef reach through one shared
 * reinterpret key; it reads the same keys as RankedModel.
 */
package app.messaging;

public final class SizeNode4 extends GraphQlTree implements KindView {
    public SizeNode4(int i, int[] ints) {
        super(i, ints);
    }

    @Override
    public int getRank() {
        return getIntValue(1635686852);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(-481040315);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(-817778335);
    }
}
