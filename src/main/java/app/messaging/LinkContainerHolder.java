/*
 * Container entry whose LinkListHolder5 is fetched through the non-null accessor under key
 * -1971467018.
 */
package app.messaging;

public final class LinkContainerHolder extends GraphQlTree implements LinkContainerHolderModel {
    public LinkContainerHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public LinkListHolderModel getLinkContainer() {
        return (LinkListHolderModel) getNonNullTree(LinkListHolder5.class, -1971467018);
    }
}
