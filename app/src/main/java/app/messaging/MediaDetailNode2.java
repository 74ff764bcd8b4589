/*
 * Section group with three children: a MediaTreeListNode of media references, a MediaUriNode2 URI
 * and a CaptionNode5 caption.
 */
package app.messaging;

public final class MediaDetailNode2 extends GraphQlTree implements SectionGroupApi {
    public MediaDetailNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ListHolderN getMediaTreeList() {
        // Reached from AvatarHolderNode, so the avatar chain ends in these media details.
        return (ListHolderN) getCachedNullableTree(564950663, MediaTreeListNode.class, 510229267);
    }

    @Override
    public UriHolderB getMediaUri() {
        return (UriHolderB) getCachedNullableTree(-935700189, MediaUriNode2.class, 1893214552);
    }

    @Override
    public LabelledTextApi getCaption() {
        return (LabelledTextApi) getCachedNullableTree(-1695157746, CaptionNode5.class, 245128252);
    }
}
