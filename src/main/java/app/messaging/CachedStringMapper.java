/*
 * Extracts a string from a child node of an archive grid result's cached value. It returns null
 * whenever the result, the cached value, the child or the string is missing.
 */
package app.messaging;

import com.google.common.base.Function;

public final class CachedStringMapper implements Function<Object, Object> {
    public static final CachedStringMapper INSTANCE = new CachedStringMapper();

    @Override
    public Object apply(Object obj) {
        ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
        if (archiveGridResult != null) {
            GraphQLTreeNode cachedValue = MessagingUtils.getCachedValue(archiveGridResult);
            if (cachedValue != null) {
                GraphQLTreeNode inner = CoroutineUtils.getChildNode(cachedValue, EmptyMessage136.class, -2094789209, 74904070);
                // The child node is looked up twice, once to test the string and once to read it,
                // and the string is returned only when both lookups find the node.
                if (inner != null && inner.getCachedNullableString(1911866221) != null) {
                    GraphQLTreeNode inner2 = CoroutineUtils.getChildNode(cachedValue, EmptyMessage136.class, -2094789209, 74904070);
                    if (inner2 != null) {
                        return inner2.getCachedNullableString(1911866221);
                    }
                }
            }
        }
        return null;
    }
}
