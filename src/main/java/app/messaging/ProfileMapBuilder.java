/*
 * Builds a map of three string entries from the limit data in an archive grid result's tree data.
 * When the result, tree data, holder or limit data is missing, the map is returned empty.
 */
package app.messaging;

import com.google.common.base.Function;

import java.util.AbstractMap;

public final class ProfileMapBuilder implements Function<Object, Object> {
    public static final ProfileMapBuilder INSTANCE = new ProfileMapBuilder();

    @Override
    public Object apply(Object obj) {
        ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
        // The map is created first, so every path returns this same instance, whether empty or
        // filled.
        AbstractMap map = CollectionFactory.newMap();
        if (archiveGridResult != null) {
            Object treeData = archiveGridResult.getTreeData();
            LimitWrapperData limitData = (LimitWrapperData) treeData;
            if (limitData != null) {
                LimitHolderData holder = limitData.getLimitHolder();
                if (holder != null && holder.getLimitData() != null) {
                    Preconditions2.requireNonNull(treeData);
                    LimitHolderData limitHolder = limitData.getLimitHolder();
                    Preconditions2.requireNonNull(limitHolder);
                    LimitData limitData2 = limitHolder.getLimitData();
                    Preconditions2.requireNonNull(limitData2);
                    // Each value is stored as text through String.valueOf, so an active flag of
                    // true is stored as "true". The keys come from StringTable4.
                    String firstValue = String.valueOf(limitData2.getFirstValue());
                    map.put(StringTable4.getString(470), firstValue);
                    String active = String.valueOf(limitData2.isActive());
                    map.put(StringTable4.getString(471), active);
                    String hidden = String.valueOf(limitData2.isHidden());
                    map.put(StringTable4.getString(469), hidden);
                }
            }
        }
        return map;
    }
}
