/*
 * Story view exposing status, kind and visibility enums, a label, a published flag, a tag list, an
 * optional action list and an optional list of body edges. It reads status, label, kind,
 * visibility and the edge list under the same keys as GroupNode7, but wraps the list entries as
 * BodyEdge. Every getter reads the wrapped node again on each call, so nothing is cached between
 * calls.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryNode13 extends BaseModel2 implements ActionHolder28 {
    @Override
    public StatusEnum3 getStatus() {
        return (StatusEnum3) node.getEnumField(1615288471, StatusEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getBodies() {
        // The nullable variant is used here, so an absent list returns null rather than an empty
        // list, and callers must check for both cases.
        AbstractCollection nullableNodeList = node.getNullableNodeList(100526016);
        if (nullableNodeList != null) {
            AbstractCollection mutableCopy = ListCopier2.newMutableCopy(nullableNodeList);
            Iterator iterator = nullableNodeList.iterator();
            while (iterator.hasNext()) {
                ElementNode h = MessagingHelpers2.nextElement(iterator);
                mutableCopy.add(new BodyEdge(h));
            }
            // Entries keep their source order; for example, two raw nodes yield a two-element list
            // of BodyEdge wrappers.
            return ImmutableList.copyOf(mutableCopy);
        }
        return null;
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
    public boolean isPublished() {
        return node.getBooleanField(-1769888329);
    }

    @Override
    public ImmutableList getTags() {
        // Tags are returned exactly as the node supplies them, with no per-entry wrapping.
        return node.getStringList(-283837643);
    }

    @Override
    public ItemListHolder19 getActionList() {
        // The action list is optional: when the field yields no node, null is returned instead of
        // an empty ActionList7.
        ElementNode h = node.getNodeField(-617687096);
        if (h != null) {
            return new ActionList7(h);
        }
        return null;
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    public StoryNode13(ElementNode h) {
        super(h);
    }
}
