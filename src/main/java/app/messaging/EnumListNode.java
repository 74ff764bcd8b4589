/*
 * Group of enum-typed members with metadata: an alignment enum, two optional label slots, a note
 * and a summary string. getMembers wraps each node of a keyed list as EnumNode4 and returns the
 * wrappers immutably, in order. EnumListNode2 reads the member, alignment, note and summary fields
 * under the same keys but uses different wrapper types.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EnumListNode extends BaseModel2 implements ItemGroups2 {
    @Override
    public ImmutableList getMembers() {
        AbstractCollection nodeList = node.getNodeList(241352577);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            mutableCopy.add(new EnumNode4(h));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    @Override
    public AlignEnum getOwnerRef() {
        // Passes AlignEnum's unrecognized constant to getEnumField as the fallback value.
        return (AlignEnum) node.getEnumField(50511102, AlignEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public CaptionLabel2 getSlot() {
        ElementNode h = node.getNodeField(-2060497896);
        if (h != null) {
            return new AltValueNode(h);
        }
        return null;
    }

    @Override
    public HintLabel getSlotType() {
        // The slot type node is found by a shared CommonHelpers lookup rather than by a key
        // written here; a null result means there is no slot type.
        ElementNode h = CommonHelpers.getObjectFieldThree(this);
        if (h != null) {
            return new ExtraValueNode(h);
        }
        return null;
    }

    @Override
    public String getNote() {
        return node.getStringField(870073906);
    }

    @Override
    public String getSummary() {
        // The summary is an enum resolved to its string name against the warning-style definition
        // named in this call.
        return node.getEnumStringField(GraphQLStringDefUtil.A00(), "GraphQLMessengerProactiveWarningStyle", 1924795214);
    }

    public EnumListNode(ElementNode h) {
        super(h);
    }
}
