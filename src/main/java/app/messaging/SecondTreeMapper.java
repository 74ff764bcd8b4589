/*
 * Does the same lookup as FirstTreeMapper, with the same EmptyMessage49 type but different ids, so
 * it reads a different tree; a null result or a missing cached value yields null.
 */
package app.messaging;

import com.google.common.base.Function;

public final class SecondTreeMapper implements Function<Object, Object> {
    public static final SecondTreeMapper INSTANCE = new SecondTreeMapper();

    @Override
    public Object apply(Object obj) {
        GraphQLTreeNode cachedValue;
        ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
        if (!(archiveGridResult == null || (cachedValue = MessagingUtils.getCachedValue(archiveGridResult)) == null)) {
            return cachedValue.getCachedNullableTree(-369231860, EmptyMessage49.class, 597167637);
        }
        return null;
    }
}
