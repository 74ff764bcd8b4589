/*
 * Extended counterpart of EnumListNode: it reads the member list, alignment enum, note and summary
 * under the same keys but wraps members as EnumNode22. It also offers three optional slots instead
 * of two. Each slot returns null when its node is absent and a new wrapper otherwise.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EnumListNode2 extends BaseModel2 implements ItemGroupsExtended {
    @Override
    public ImmutableList getMembers() {
        AbstractCollection nodeList = node.getNodeList(241352577);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            mutableCopy.add(new EnumNode22(h));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    @Override
    public AlignEnum getOwnerRef() {
        return (AlignEnum) node.getEnumField(50511102, AlignEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public IdTag getStartSlot() {
        // The start slot has its own key and only an id view; EnumListNode has no counterpart for
        // it.
        ElementNode h = node.getNodeField(947624312);
        if (h != null) {
            return new IdNode21(h);
        }
        return null;
    }

    @Override
    public NameLabel getEndSlot() {
        // EnumListNode reads this key as its slot; here the node is viewed as a name label through
        // ValueNode43.
        ElementNode h = node.getNodeField(-2060497896);
        if (h != null) {
            return new ValueNode43(h);
        }
        return null;
    }

    @Override
    public ValueLabel getSlotKind() {
        // Located by the same CommonHelpers lookup that EnumListNode uses for its slot type, but
        // wrapped as ValueNode52.
        ElementNode h = CommonHelpers.getObjectFieldThree(this);
        if (h != null) {
            return new ValueNode52(h);
        }
        return null;
    }

    @Override
    public String getNote() {
        return node.getStringField(870073906);
    }

    @Override
    public String getSummary() {
        return node.getEnumStringField(GraphQLStringDefUtil.A00(), "GraphQLMessengerProactiveWarningStyle", 1924795214);
    }

    public EnumListNode2(ElementNode h) {
        super(h);
    }
}
