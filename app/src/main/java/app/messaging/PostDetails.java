/*
 * Groups two parallel naming structures: a tag label beside a tag connection, and a category label
 * beside a category connection. As an EditorState the same fields are its header, bodies, footer
 * and refs.
 */
package app.messaging;

public final class PostDetails extends GraphQLTreeNode implements PostDetailsProvider, EditorState {
    public PostDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Each label gives one name directly, while each connection reaches names only through the
     * edge, node and holder chain below it.
     */
    @Override
    public NameProvider6 getTagLabel() {
        return (NameProvider6) getCachedNullableTree(1468405873, TagLabel.class, 1892303018);
    }

    @Override
    public RecordListProvider getTagConnection() {
        return (RecordListProvider) getCachedNullableTree(-1063887310, TagEdgeConnection.class, 1124991034);
    }

    @Override
    public TitleNameProvider getCategoryLabel() {
        return (TitleNameProvider) getCachedNullableTree(-485238799, CategoryLabel.class, -867626658);
    }

    @Override
    public SlotListProvider getCategoryConnection() {
        return (SlotListProvider) getCachedNullableTree(1397352475, CategoryEdgeConnection.class, 353730559);
    }

    @Override
    public NameProvider6 getHeader() {
        return getTagLabel();
    }

    @Override
    public RecordListProvider getBodies() {
        return getTagConnection();
    }

    @Override
    public TitleNameProvider getFooter() {
        return getCategoryLabel();
    }

    @Override
    public SlotListProvider getRefs() {
        return getCategoryConnection();
    }
}
