/*
 * Walks two levels down from an archive grid result's cached value and returns the nested value of
 * the deeper node, or null when any level is absent.
 */
package app.messaging;

import com.google.common.base.Function;

public final class NestedTreeStringMapper implements Function<Object, Object> {
    public static final NestedTreeStringMapper INSTANCE = new NestedTreeStringMapper();

    @Override
    public Object apply(Object obj) {
        GraphQLTreeNode inner;
        GraphQLTreeNode inner2;
        ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
        // The guard tests the deeper tree with getCachedNullableTree, but the value is read
        // through a separate getChildNode lookup with the same ids, and both must find it for a
        // non-null answer.
        if (!(archiveGridResult == null || (inner = MessagingUtils.getCachedValue(archiveGridResult)) == null || (inner2 = CoroutineUtils.getChildNode(inner, EmptyMessage139.class, -1082755155, -366962098)) == null || inner2.getCachedNullableTree(1960198957, EmptyMessage138.class, 1041228774) == null)) {
            GraphQLTreeNode inner3 = CoroutineUtils.getChildNode(inner, EmptyMessage139.class, -1082755155, -366962098);
            if (inner3 != null) {
                GraphQLTreeNode inner4 = CoroutineUtils.getChildNode(inner3, EmptyMessage138.class, 1960198957, 1041228774);
                if (inner4 != null) {
                    return inner4.getNestedValue();
                }
            }
        }
        return null;
    }
}
