/*
 * Exposes one nullable NamedRefItemWrapper as EntryProvider, using exactly the keys
 * MediaItemNode.getMediaRef uses, so the two calls are identical.
 */
package app.messaging;

public final class MediaRefItem extends GraphQLTreeNode implements MetaProvider {
    public MediaRefItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EntryProvider getEntryProvider() {
        return (EntryProvider) getCachedNullableReinterpret(1986845751, NamedRefItemWrapper.class, 957045334);
    }
}
