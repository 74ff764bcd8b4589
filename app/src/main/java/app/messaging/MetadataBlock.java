package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MetadataBlock extends GraphQlTree implements MetadataBlockModel {
    public MetadataBlock(int index, int[] data) {
        super(index, data);
    }

    @Override
    public SignatureSource getHeadlineInfo() {
        return (SignatureSource) getCachedNullableTree(-99506257, HeadlineItem.class, 1051650540);
    }

    @Override
    public ImmutableList getCaptionsList() {
        return getCachedTreeList(-1303221643, CaptionList.class, -1900008823);
    }

    @Override
    public ImmutableList getCopyrightList() {
        return getCachedTreeList(1735260672, CopyrightItem.class, -1599145459);
    }

    @Override
    public boolean isPinned() {
        return getBooleanValue(2087901169);
    }
}
