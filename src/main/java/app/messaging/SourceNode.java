/*
 * Models one source entry: plain strings, a thumbnail found through MessengerUtils.getMediaTree,
 * an id from BooleanStringHelper, an archived flag with a presence test, a messages subtree and a
 * list of LinkTextSet links.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SourceNode extends BaseModel2 implements SourceHolder3 {
    /**
     * Reads the same key as LinkTextSet.getLinkText, so both models expose that field under the
     * same accessor name.
     */
    @Override
    public String getLinkText() {
        return this.treeReader.getString(-1058788995);
    }

    @Override
    public ImageDimensions getThumbnail() {
        ElementNode node = MessengerUtils.getMediaTree(this);
        return node != null ? new ImageSize5(node) : null;
    }

    @Override
    public String getId() {
        return BooleanStringHelper.getIdValue(this);
    }

    @Override
    public String getSnippet() {
        return this.treeReader.getString(752641086);
    }

    @Override
    public boolean isArchived() {
        return this.treeReader.getBoolean(659430107);
    }

    @Override
    public MessagesSource getMessages() {
        return new InboxMessages(MessagingHelpers2.getNonNullChild(this.treeReader, -95153218));
    }

    /**
     * Pairs with isArchived on the same key, separating an absent flag from a stored value.
     */
    @Override
    public boolean hasArchived() {
        return this.treeReader.hasFieldValue(659430107);
    }

    @Override
    public ImmutableList getLinks() {
        AbstractCollection nodes = this.treeReader.getNodeCollection(-1363133599);
        AbstractCollection copy = ListCopier2.newMutableList(nodes);
        // Each element of the keyed collection becomes a new LinkTextSet in iteration order, and
        // the frozen copy is returned.
        Iterator nodeIterator = nodes.iterator();
        while (nodeIterator.hasNext()) {
            copy.add(new LinkTextSet(MessagingHelpers2.nextElement(nodeIterator)));
        }
        return ImmutableList.copyOf(copy);
    }

    @Override
    public String getSubtitle() {
        return this.treeReader.getString(1128191036);
    }

    public SourceNode(ElementNode treeReader) {
        super(treeReader);
    }
}
