/*
 * Details model that ThreadUser, ThreadAuthor, ThreadLocation and ThreadDetailsItem all wrap. It
 * reads name, description and flags directly from the node. It maps two enum fields, with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the default. It builds a device list and hands id
 * computation to ContinuationHelper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThreadDetails2 extends BaseModel2 implements OptionValue {

    @Override
    public String getFileName() {
        return node.getStringValue(1023900298);
    }

    @Override
    public ImmutableList getThumbParts() {
        // Each node in the list becomes a ThreadDevice in iteration order. The result is copied
        // into an ImmutableList, so an empty node list gives an empty result, not null.
        AbstractCollection nodes = node.getNodeList(-1379637006);
        AbstractCollection list = ListCopier2.createList(nodes);
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            list.add(new ThreadDevice(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public ThumbKind getThumbKind() {
        return (ThumbKind) node.getEnumValue(-921188818, ThumbKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public LinkKind getLinkKind() {
        return (LinkKind) node.getEnumValue(-1212095370, LinkKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getHash() {
        return node.getStringValue(-1375934236);
    }

    @Override
    public int getFileSize() {
        return node.getIntValue(115180);
    }

    @Override
    public String getId() {
        return ContinuationHelper.toIdString(this);
    }

    public ThreadDetails2(ElementNode parent) {
        super(parent);
    }
}
