/*
 * Gathers slot data for one item: count, name, layout, label and id as keyed reads, a list of
 * ProfileUriList entries, and two optional children wrapped as ActorNode2 and ActorTextNode. The
 * object keeps no fields, so getters are independent and nested wrappers are built on demand, with
 * null for a missing child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

final public class ActorDetails extends BaseModel2 implements ItemSlots {
    @Override
    public int getSlotCount() {
        return ModelRuntime.getIntValue(1932333101);
    }

    @Override
    public String getSlotName() {
        return ModelRuntime.getStringValue(640036448);
    }

    @Override
    public ImmutableList getSlotItems() {
        AbstractCollection nodes = ModelRuntime.getTreeList(845854766);
        AbstractCollection items = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            // Each tree-list node is itself a list holder, so getSlotItems returns a list of lists
            // of ProfileUriNode.
            items.add(new ProfileUriList(node));
        }
        return ImmutableList.copyOf(items);
    }

    @Override
    public SlotLayout getSlotLayout() {
        // Passes the enum's unset-or-unrecognized constant, so callers must handle
        // SlotLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        return (SlotLayout) ModelRuntime.getEnumValue(222999587, SlotLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getSlotLabel() {
        return ModelRuntime.getStringValue(-391240450);
    }

    @Override
    public NamedProfile getSlotBounds() {
        // This child is found through MessengerUtils rather than a keyed lookup like getSlotStyle.
        ElementNode node = MessengerUtils.getProfileNode(this);
        if (node != null) {
            return new ActorNode2(node);
        }
        return null;
    }

    @Override
    public TitleHolder4 getSlotStyle() {
        ElementNode node = ModelRuntime.getTreeValue(185007539);
        if (node != null) {
            return new ActorTextNode(node);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public ActorDetails(ElementNode elementNode) {
        super(elementNode);
    }
}
