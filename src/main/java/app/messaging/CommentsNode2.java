/*
 * Describes a comments block: a list of comment items wrapped as LinkedItemNode2, an optional
 * share section, an enabled flag and an integer count. The comment list is rebuilt as an immutable
 * list on every call, in the node list's order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CommentsNode2 extends ReactionEntry implements CommentsSpec {
    @Override
    public ImmutableList getComments() {
        AbstractCollection nodes = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection itemsCopy = ListCopier2.createMutableCopy(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            itemsCopy.add(new LinkedItemNode2(node));
        }
        return ImmutableList.copyOf(itemsCopy);
    }

    @Override
    public ShareSpec getShare() {
        // The share node comes from ElementNode.fromEntry on this wrapper rather than from a keyed
        // child; null means there is no share section.
        ElementNode node = ElementNode.fromEntry(this);
        if (node != null) {
            return new ShareNode4(node);
        }
        return null;
    }

    @Override
    public boolean isCommentsEnabled() {
        return this.treeReader.getBoolean(794784653);
    }

    @Override
    public int getCount() {
        // The count is read through a helper, not taken from the comment list, so it need not
        // equal the size of getComments.
        return MessengerUtils.readIntSettingB(this);
    }

    public CommentsNode2(ElementNode node) {
        super(node);
    }
}
