/*
 * Named entity node carrying an id, a name, a subtitle, badge text, a Link3 and a ContainerList.
 * The link comes from getTreeRef, while the container list uses the cached nullable accessor and
 * leads on through LinkContainerHolder and LinkListHolder5 to LinkList8 entries.
 */
package app.messaging;

public final class NamedEntity2 extends GraphQlTree implements NamedEntityModel {
    public NamedEntity2(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(1837164432);
    }

    @Override
    public String getBadgeText() {
        return getCachedNullableString(2004281842);
    }

    @Override
    public LinkModel getLink() {
        return (LinkModel) getTreeRef(Link3.class, 1039223959);
    }

    @Override
    public ContainerListModel getContainerList() {
        return (ContainerListModel) getCachedNullableTree(1199063156, ContainerList.class, -1667154544);
    }

    @Override
    public String getId() {
        return getIdValue();
    }

    @Override
    public String getName() {
        return getNameValue();
    }
}
