/*
 * Groups the media of a container: a link (LinkFieldsNode), flag info (FlagFieldsNode) and a promo
 * (PromoNode2). Each child is built on request from its own field key and cast to its view type.
 */
package app.messaging;

public final class MediaSetNode3 extends GraphQlTree implements MediaSet2 {
    public MediaSetNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public LabelView getMediaLink() {
        return (LabelView) getCachedNullableTree(1091464861, LinkFieldsNode.class, -54463467);
    }

    @Override
    public PermsView getMediaInfo() {
        return (PermsView) getCachedNullableTree(-2145569371, FlagFieldsNode.class, -1013750451);
    }

    @Override
    public Promo3 getMediaPromo() {
        return (Promo3) getCachedNullableTree(2108813409, PromoNode2.class, -1687967826);
    }
}
