package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Wraps a slot-group node and reads its fields from ModelRuntime or shared helpers: scalar values,
 * a layout enum, an id and nested views. The nested getters build a fresh wrapper on each call and
 * return null when the child node is absent. getSlotItems turns a keyed node list into ChildList
 * views.
 */
public final class Item3 extends BaseModel2 implements ItemSlotsAlt {

    @Override
    public int getSlotCount() {
        // This is the same key that Record.getCreationTime and Banner.getCreationTime read, but
        // here it is read as an int.
        return ModelRuntime.getInt(1932333101);
    }

    @Override
    public String getSlotName() {
        return ModelRuntime.getString(640036448);
    }

    @Override
    public ImmutableList getSlotItems() {
        AbstractCollection nodeList = ModelRuntime.getNodeList(845854766);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextElement(it);
            // One ChildList is built per node, and no element is ever null. The immutable copy
            // keeps later changes from reaching the returned list.
            createCopy.add(new ChildList(elementNode));
        }
        return ImmutableList.copyOf(createCopy);
    }

    @Override
    public SlotLayout getSlotLayout() {
        // The cast to SlotLayout fails with a ClassCastException if the lookup yields a different
        // type.
        return (SlotLayout) ModelRuntime.getEnum(222999587, SlotLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getSlotLabel() {
        return ModelRuntime.getString(-391240450);
    }

    @Override
    public PageInfoHolder getSlotOffsets() {
        ElementNode elementNode = MessengerUtils.getContentNode(this);
        if (elementNode != null) {
            return new LinkOwner(elementNode);
        }
        return null;
    }

    @Override
    public SubtitleHolder getSlotTheme() {
        ElementNode elementNode = ModelRuntime.getNode(185007539);
        if (elementNode != null) {
            return new TextValue6(elementNode);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public Item3(ElementNode elementNode) {
        super(elementNode);
    }
}
