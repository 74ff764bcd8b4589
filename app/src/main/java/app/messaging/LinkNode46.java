/*
 * Holds a link title, a link URL and a name child built as NameLeaf, each read by its own key.
 * MediaRootNode3.getCover returns this node as an IconStyleSource.
 */
package app.messaging;

public final class LinkNode46 extends GraphQlTree implements IconStyleSource {
    public LinkNode46(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getLinkTitle() {
        return getCachedNullableString(776264363);
    }

    @Override
    public final NameSource2 getLinkName() {
        return (NameSource2) getCachedNullableTree(446812962, NameLeaf.class, 1851024867);
    }

    @Override
    public final String getLinkUrl() {
        return getCachedNullableString(224560018);
    }
}
