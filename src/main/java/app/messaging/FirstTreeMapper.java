/*
 * Reads one cached nested tree from an archive grid result's cached value, or null when the result
 * or the cached value is missing. Its ids differ from those in SecondTreeMapper.
 */
package app.messaging;

import com.google.common.base.Function;

public final class FirstTreeMapper implements Function<Object, Object> {
    public static final FirstTreeMapper INSTANCE = new FirstTreeMapper();

    @Override
    public Object apply(Object obj) {
        GraphQLTreeNode cachedValue;
        ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
        if (!(archiveGridResult == null || (cachedValue = MessagingUtils.getCachedValue(archiveGridResult)) == null)) {
            return cachedValue.getCachedNullableTree(965579612, EmptyMessage49.class, 561817042);
        }
        return null;
    }
}
