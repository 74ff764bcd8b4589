/*
 * Leaf node that returns the inherited cached label, typed as HeaderLabel; ListingDetailNode uses
 * it for getPublisher.
 */
package app.messaging;

public final class TitleNodeAlt extends TreeWithGraphQL implements HeaderLabel {
    public TitleNodeAlt(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.HeaderLabel
    public final String getHeaderLabel() {
        return getCachedLabel();
    }
}
