/*
 * Combines an optional info child, two wrapped lists and two enums, all read from modelRuntime by
 * fixed keys. getEdges and getActions share one pattern: fetch the keyed tree list, wrap each
 * element, then copy into an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LayoutNodeModel extends BaseModel2 implements LayoutNode6 {
    /**
     * Returns null when the info child is missing; otherwise getInfo followed by getProfile yields
     * a LimitsNodeModel that is never null.
     */
    @Override
    public ResultProvider3 getInfo() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(-1953003262);
        if (treeNode != null) {
            return new LimitsHolderModel(treeNode);
        }
        return null;
    }

    @Override
    public ImmutableList getEdges() {
        AbstractCollection treeList = this.modelRuntime.getTreeList(-1653892916);
        AbstractCollection newListFrom = ListCopier2.newListFrom(treeList);
        Iterator iterator = treeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new TitledNodeModel(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }

    /**
     * Same shape as getEdges but with another key and OptionListModel wrappers; a new list and new
     * wrappers are built on each call.
     */
    @Override
    public ImmutableList getActions() {
        AbstractCollection treeList = this.modelRuntime.getTreeList(1237226061);
        AbstractCollection newListFrom = ListCopier2.newListFrom(treeList);
        Iterator iterator = treeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new OptionListModel(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }

    /**
     * Both enum getters pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback and cast the result,
     * so the runtime must return a constant of the matching enum.
     */
    @Override
    public LayoutEnum getLayout() {
        return (LayoutEnum) this.modelRuntime.getEnum(359880149, LayoutEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public DisplayTypeEnum getDisplayType() {
        return (DisplayTypeEnum) this.modelRuntime.getEnum(-892481550, DisplayTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public LayoutNodeModel(ElementNode node) {
        super(node);
    }
}
