/*
 * Describes one flow group by mixing plain strings, an int count, two enums and child nodes, each
 * taken from a different GraphQlTree helper. FlowGroupHolderNode and FlowItemNode both reach this
 * class with the same field key, so any change here shows through both paths.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FlowGroupNode extends GraphQlTree implements FlowGroupType {
    public FlowGroupNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IdentifierType getFlowHeader() {
        return (IdentifierType) getCachedNullableTree(1554253136, IdentifierNode.class, -2054106846);
    }

    @Override
    public UriType getFlowFooter() {
        return (UriType) getCachedNullableTree(255132363, UriNode31.class, -827956716);
    }

    @Override
    public String getFlowTitle() {
        return getCachedNullableString(1116746523);
    }

    /**
     * Each list element is built as an IdentifierItemNode, which carries only an id.
     */
    @Override
    public ImmutableList getFlowItems() {
        return getCachedTreeList(1185095728, IdentifierItemNode.class, -1574113846);
    }

    @Override
    public String getFlowSubtitle() {
        return getCachedNullableString(176257872);
    }

    /**
     * Read with getIntValue, unlike the strings around it, which come from
     * getCachedNullableString.
     */
    @Override
    public int getFlowCount() {
        return getIntValue(1116903569);
    }

    @Override
    public String getFlowLabel() {
        return getCachedNullableString(1666478383);
    }

    @Override
    public String getFlowCaption() {
        return getCachedNullableString(-1687995983);
    }

    /**
     * Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getCachedEnum with the key; getFlowStyle below
     * does the same with ThreadType2.
     */
    @Override
    public FlowKindEnum getFlowKind() {
        return (FlowKindEnum) getCachedEnum(1116948426, FlowKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public TextGroupType getFlowText() {
        return (TextGroupType) getCachedNullableTree(-163912672, TextGroupNode.class, 242321406);
    }

    @Override
    public ThreadType2 getFlowStyle() {
        return (ThreadType2) getCachedEnum(-266166380, ThreadType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
