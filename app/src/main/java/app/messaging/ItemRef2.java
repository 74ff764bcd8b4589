/*
 * Implements ItemRef over GraphQlTree. The link holder is a LinkHolder10 fetched by key through
 * getCachedNullableTree, while subtitle and id come from the superclass's getSubtitleString and
 * getIdString.
 */
package app.messaging;

public final class ItemRef2 extends GraphQlTree implements ItemRef5 {
    public ItemRef2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ItemRef
    public AvatarContainer getLinkHolder() {
        return (AvatarContainer) super.getCachedNullableTree(-1033593542, LinkHolder10.class, -245605671);
    }

    @Override // app.messaging.ItemRef
    public String getSubtitle() {
        return super.getSubtitleString();
    }

    @Override // app.messaging.ItemRef
    public String getId() {
        return super.getIdString();
    }
}
