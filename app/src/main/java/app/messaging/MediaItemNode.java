/*
 * Exposes two nullable children: an IdentifiedItemList of id-only items and a NamedRefItemWrapper.
 * The second call matches MediaRefItem.getMediaRef exactly, keys included.
 */
package app.messaging;

public final class MediaItemNode extends GraphQLTreeNode implements MediaNodeHolder2 {
    public MediaItemNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IdentifiedListHolder getIdentifiedMedia() {
        return (IdentifiedListHolder) getCachedNullableReinterpret(-1171290175, IdentifiedItemList.class, 148833733);
    }

    @Override
    public EntryProvider getMediaRef() {
        return (EntryProvider) getCachedNullableReinterpret(1986845751, NamedRefItemWrapper.class, 957045334);
    }
}
