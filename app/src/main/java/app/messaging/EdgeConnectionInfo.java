/*
 * The info holder of an EdgeConnection: its notice, read as an EdgeConnectionNotice. The tree form
 * of NoticeHolder.
 */
package app.messaging;

public final class EdgeConnectionInfo extends GraphQLTreeNode implements ReinterpretHolder {
    public EdgeConnectionInfo(int type, int[] fields) {
        super(type, fields);
    }

    @Override
    public TextSummaryInterface getNotice() {
        return (TextSummaryInterface) getCachedNullableTree("notice".hashCode(), EdgeConnectionNotice.class, 0);
    }
}
