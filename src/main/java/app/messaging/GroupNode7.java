/*
 * Exposes a group node: status, kind and visibility enums, a label, a list of edges, and a
 * presence test for a count field. Each enum getter passes that enum's unrecognized constant to
 * getEnumField as the fallback value. getEdges wraps every raw node of a keyed list as ItemEdge2
 * and returns an ImmutableList in the order the underlying list iterates.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GroupNode7 extends BaseModel2 implements GroupFields {
    @Override
    public StatusEnum3 getStatus() {
        return (StatusEnum3) node.getEnumField(1615288471, StatusEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getEdges() {
        // StoryNode13.getBodies reads the same key through getNullableNodeList, but this path has
        // no null branch, so it always returns a list object.
        AbstractCollection nodeList = node.getNodeList(100526016);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            mutableCopy.add(new ItemEdge2(h));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    @Override
    public String getLabel() {
        return node.getStringField(434195637);
    }

    @Override
    public KindEnum5 getKind() {
        return (KindEnum5) node.getEnumField(-1308851074, KindEnum5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public PriorityEnum2 getVisibility() {
        return (PriorityEnum2) node.getEnumField(650530900, PriorityEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean hasCount() {
        // Reports only whether the count field has a value; no getter for the value is offered
        // here.
        return node.hasFieldValue(795468483);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    public GroupNode7(ElementNode h) {
        super(h);
    }
}
