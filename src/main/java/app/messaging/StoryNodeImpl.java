/*
 * The main story view. Each getter reads the wrapped tree on demand and wraps children in view
 * classes, from creative spans and the link attachment to style entries, preview pairs and the
 * experience node. Single children return null when absent. Lists are rebuilt as immutable copies
 * on each call, and are empty when the source collection is empty. Owners and summary are handed
 * off entirely to helpers, and nothing is cached.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryNodeImpl extends BaseModel2 implements StoryParent {
    @Override
    public SpanSliceListParent getCreativeItems() {
        ElementNode nodeField = tree.getNodeField(-1724546052);
        if (nodeField != null) {
            return new SpanSliceList(nodeField);
        }
        return null;
    }

    @Override
    public AttachmentParent getLinkAttachment() {
        // The attachment helper is shared with VideoNodeHolder and AttachmentPairHolder; here the
        // node becomes an AttachmentNodeImpl.
        ElementNode node = AlertBuilderFactory.getAttachment(this);
        if (node != null) {
            return new AttachmentNodeImpl(node);
        }
        return null;
    }

    @Override
    public SubtitleLeaf getPlacement() {
        ElementNode nodeField = tree.getNodeField(-896505829);
        if (nodeField != null) {
            return new SubtitleLeafNode(nodeField);
        }
        return null;
    }

    @Override
    public ImmutableList getAttachmentStyles() {
        AbstractCollection collection = tree.getListField(38267255);
        // Each style entry is wrapped as a LifeEventStyleHolder, whose own lookup may still return
        // null.
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextNode(it);
            list.add(new LifeEventStyleHolder(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public ImmutableList getOwners() {
        // Returned as the helper builds it, with no wrapping here.
        return NodeEdgeReader.getOwners(this);
    }

    @Override
    public ImmutableList getPreviews() {
        AbstractCollection collection = tree.getListField(1048094064);
        // Each preview becomes an AttachmentPairHolder, in collection order.
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextNode(it);
            list.add(new AttachmentPairHolder(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public ExternalParent getExperienceNode() {
        ElementNode nodeField = tree.getNodeField(-880905839);
        if (nodeField != null) {
            return new ExternalNodeImpl(nodeField);
        }
        return null;
    }

    @Override
    public String getSummary() {
        return MessengerUtils.getSummary(this);
    }

    public StoryNodeImpl(ElementNode node) {
        super(node);
    }
}
