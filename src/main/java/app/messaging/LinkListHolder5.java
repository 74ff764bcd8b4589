/*
 * Holder exposing a LinkList8 through the cached nullable accessor under key 2094798502.
 */
package app.messaging;

public final class LinkListHolder5 extends GraphQlTree implements LinkListHolderModel {
    public LinkListHolder5(int index, int[] data) {
        super(index, data);
    }

    @Override
    public LinkListModel getLinkList() {
        return (LinkListModel) getCachedNullableTree(2094798502, LinkList8.class, 56289651);
    }
}
