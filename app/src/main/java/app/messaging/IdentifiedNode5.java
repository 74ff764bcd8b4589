/*
 * AttachmentItem view with a name, a subtitle, an id, and a link node read as UriNode23;
 * ReferencedNode and PathHolderNode have the same set of fields.
 */
package app.messaging;

public final class IdentifiedNode5 extends GraphQlTree implements AttachmentItem {
    public IdentifiedNode5(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getName() {
        return getNameValue();
    }
    @Override
    public final String getSubtitle() {
        // ReferencedNode, PathHolderNode and SubtitleNode2 read the subtitle with this same key.
        return getCachedNullableString(1565793390);
    }
    @Override
    public final String getId() {
        return getIdValue();
    }
    @Override
    public final AttachmentUri getLink() {
        return (AttachmentUri) getUriTree(UriNode23.class, -360656070);
    }
}
