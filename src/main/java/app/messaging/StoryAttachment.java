/*
 * Provides the view of one story attachment, reached through StoryAttachmentHolder. Scalar text
 * comes from direct string lookups or from helpers, and nested parts are wrapped on demand in new
 * views. Every getter re-reads the tree, so two calls return distinct wrapper objects. The object
 * getters return null when their child is missing.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryAttachment extends BaseModel2 implements StoryAttachmentSource {
    @Override
    public String getTitle() {
        return tree.getStringField(386178907);
    }

    @Override
    public TextSource getSubtitle() {
        ElementNode node = tree.getObjectField(-1724546052);
        if (node != null) {
            return new TextHolder7(node);
        }
        return null;
    }

    @Override
    public AttachmentSource getAttachmentStyle() {
        ElementNode attachmentNode = AlertBuilderFactory.getAttachmentNode(this);
        if (attachmentNode != null) {
            return new Attachment4(attachmentNode);
        }
        return null;
    }

    @Override
    public CaptionSource getCaption() {
        ElementNode node = tree.getObjectField(-896505829);
        if (node != null) {
            return new CaptionHolder2(node);
        }
        return null;
    }

    @Override
    public ImmutableList getTags() {
        return MessagingHelpers2.getTagList(this);
    }

    @Override
    public ImmutableList getAttachments() {
        // The list field's nodes are wrapped as AttachmentHolder in iteration order and added to
        // the collection returned by createCopy.
        AbstractCollection collection = tree.getListField(1048094064);
        AbstractCollection listCopy = ListCopier2.createCopy(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode node2 = MessagingHelpers2.nextElement(iterator);
            listCopy.add(new AttachmentHolder(node2));
        }

        // copyOf snapshots that collection, so the returned list does not change if listCopy is
        // modified later.
        return ImmutableList.copyOf(listCopy);
    }

    @Override
    public ExternalLinkSource getExternalUrlInfo() {
        ElementNode node = tree.getObjectField(-880905839);
        if (node != null) {
            return new ExternalLinkHolder(node);
        }
        return null;
    }

    @Override
    public String getSourceName() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public StoryAttachment(ElementNode node) {
        super(node);
    }
}
