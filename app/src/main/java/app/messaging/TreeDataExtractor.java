/*
 * Returns the tree data of an archive grid result without a type, leaving any cast to the caller,
 * or null for a null result.
 */
package app.messaging;

import com.google.common.base.Function;

public final class TreeDataExtractor implements Function<Object, Object> {
    public static final TreeDataExtractor INSTANCE = new TreeDataExtractor();

    @Override
    public Object apply(Object obj) {
        ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
        if (archiveGridResult != null) {
            return archiveGridResult.getTreeData();
        }
        return null;
    }
}
