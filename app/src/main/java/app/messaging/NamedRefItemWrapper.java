/*
 * Holds one nullable NamedRefItem as ActionListHolder; MediaRefItem and MediaItemNode both reach
 * this class through the same key pair.
 */
package app.messaging;

public final class NamedRefItemWrapper extends GraphQLTreeNode implements EntryProvider {
    public NamedRefItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionListHolder getNamedRefItem() {
        return (ActionListHolder) getCachedNullableTree(-1218804412, NamedRefItem.class, -1114332859);
    }
}
