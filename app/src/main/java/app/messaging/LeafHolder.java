/*
 * Wraps one TextLeaf for LeafHolderBase; LengthedRange.getSpan returns this holder.
 */
package app.messaging;

public final class LeafHolder extends TreeWithGraphQL implements LeafHolderBase {
    public LeafHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.LeafHolderBase
    public final TextLeafBase getLeaf() {
        // This superclass call takes two keys before the class and one trailing integer, unlike
        // the single-key getCachedNullableTree used elsewhere.
        return (TextLeafBase) super.getCachedNullableConcreteReinterpret(498609451, 514783620, TextLeaf.class, 1973693890);
    }
}
