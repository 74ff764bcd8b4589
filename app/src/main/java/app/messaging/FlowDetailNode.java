/*
 * Describes a flow detail with a kind enum, title and text strings, and two string lists read by
 * getCachedStringList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FlowDetailNode extends GraphQlTree implements FlowDetailType {
    public FlowDetailNode(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to getCachedEnum, as in the other enum fields of
     * these nodes.
     */
    @Override
    public DetailKindEnum getDetailKind() {
        return (DetailKindEnum) getCachedEnum(-1403131719, DetailKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getDetailTitle() {
        return getCachedNullableString(2107719112);
    }

    @Override
    public String getDetailText() {
        return getCachedNullableString(-114813105);
    }

    /**
     * Tags and labels each use their own key, so the two lists are read independently of each
     * other.
     */
    @Override
    public ImmutableList getDetailTags() {
        return getCachedStringList(-1416019938);
    }

    @Override
    public ImmutableList getDetailLabels() {
        return getCachedStringList(1612235188);
    }
}
