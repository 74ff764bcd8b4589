/*
 * Lays out one run of content from three lists of child nodes, optional format and layout blocks,
 * alignment and orientation enums, a required wrap node and an optional position. Each getter is
 * one inherited helper call, and the class declares no fields, so nothing here is computed
 * locally.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class RunLayout extends GraphQLTreeNode implements RunLayoutContract {
    public RunLayout(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getRuns() {
        // Each list call names the element class that builds its items: DetailCard here,
        // StyledBlock and RangeRecord2 further down.
        return getCachedTreeList(-1411310768, DetailCard.class, -2093341579);
    }

    @Override
    public ImmutableList getSpans() {
        return getCachedTreeList(607538044, StyledBlock.class, -399849175);
    }

    @Override
    public SelectableContract getFormat() {
        return (SelectableContract) getCachedNullableTree(-350527610, SelectableRecord.class, 1371180473);
    }

    @Override
    public AlignmentType getAlignment() {
        return (AlignmentType) getCachedEnum(1084537288, AlignmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public BodyContract getLayout() {
        return (BodyContract) getCachedNullableTree(985920449, BodyBlock2.class, -283489327);
    }

    @Override
    public SurfaceType2 getOrientation() {
        return (SurfaceType2) getCachedEnum(-529449076, SurfaceType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public TextItemContract getWrap() {
        // Uses the same required-range helper as RangeRecord2.getRange, with TextItem4 as the node
        // class.
        return (TextItemContract) getRequiredRangeTree(TextItem4.class, 1155048344);
    }

    @Override
    public ImmutableList getItems() {
        return getCachedTreeList(835450525, RangeRecord2.class, 797451838);
    }

    @Override
    public boolean hasPosition() {
        // hasPosition and getPosition use the same key, so change both together.
        return hasFieldValue(747804969);
    }

    @Override
    public int getPosition() {
        return getIntValue(747804969);
    }
}
