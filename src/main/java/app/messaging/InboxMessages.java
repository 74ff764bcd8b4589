/*
 * Holds one messages subtree: a list of MediaCaptionSet entries, optional ThumbnailText metadata,
 * sender and body strings, and an unread flag paired with a presence test.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class InboxMessages extends BaseModel2 implements MessagesSource {
    @Override
    public ImmutableList getMessageList() {
        AbstractCollection nodes = this.treeReader.getNodeCollection(1297569002);
        AbstractCollection nodeList = ListCopier2.newMutableList(nodes);
        // One new MediaCaptionSet per node of the keyed collection, in iteration order, then
        // frozen with ImmutableList.copyOf.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            nodeList.add(new MediaCaptionSet(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(nodeList);
    }

    @Override
    public ThumbnailSource getMessageMeta() {
        ElementNode node = this.treeReader.getNode(88128766);
        return node != null ? new ThumbnailText(node) : null;
    }

    @Override
    public String getSender() {
        return this.treeReader.getString(-2143394010);
    }

    @Override
    public String getBody() {
        return this.treeReader.getString(1598231140);
    }

    /**
     * Tests presence of the key isUnread reads, so callers can tell a missing flag from a stored
     * one before relying on isUnread.
     */
    @Override
    public boolean hasUnread() {
        return this.treeReader.hasFieldValue(-1406200956);
    }

    @Override
    public boolean isUnread() {
        return this.treeReader.getBoolean(-1406200956);
    }

    public InboxMessages(ElementNode treeReader) {
        super(treeReader);
    }
}
