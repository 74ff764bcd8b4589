/*
 * Wraps one LinkModel4 obtained as a StatsHolder3 through getCachedReinterpret, so the cast holds
 * only if StatsHolder3 implements LinkModel4; PairHolder6.getSecond returns it.
 */
package app.messaging;

public final class ReferenceHolder4 extends TreeWithGraphQL implements LinkHolderModel2 {
    public ReferenceHolder4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.LinkHolderModel2
    public final LinkModel4 getLink() {
        return (LinkModel4) super.getCachedReinterpret(-1201337449, StatsHolder3.class, 242514825);
    }
}
