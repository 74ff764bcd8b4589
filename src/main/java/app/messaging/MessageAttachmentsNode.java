/*
 * View over an ElementNode with five optional children, a list of AudioListNode items, and the
 * unknown-field set. Each optional child is wrapped in its own holder type or returned as null.
 * Every getter reads the inherited fields by an integer key, with no caching, so each call
 * allocates new wrappers. The keys are reused by StickerAttachmentsNode and partly by
 * ContentNode5, which wrap them in different types.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MessageAttachmentsNode extends BaseModel2 implements app.messaging.MessageAttachmentsNodeApi {
    @Override
    public UnknownFields getUnknownFields() {
        return ApprovalFields.unknownFieldsOf(this);
    }

    @Override
    public app.messaging.MentionsContainerNodeApi getMentionsContainer() {
        // Null is returned when the child is absent, so no empty MentionsContainerNode is ever
        // built. Each optional getter below follows the same rule.
        ElementNode node = this.fields.getNode(-1724546052);
        if (node != null) {
            return new MentionsContainerNode(node);
        }
        return null;
    }

    @Override
    public app.messaging.AudioNodeHolderApi getAudioHolder() {
        ElementNode node = this.fields.getNode(1902040150);
        if (node != null) {
            return new AudioNodeHolder(node);
        }
        return null;
    }

    @Override
    public ImmutableList getItems() {
        // Each element is wrapped in a new AudioListNode, and MessagingHelpers2.nextElement
        // advances the iterator. An empty source yields an empty immutable list, and null elements
        // cannot arise because every entry is a new object.
        AbstractCollection source = this.fields.getList(28125603);
        AbstractCollection result = ListCopier2.newList(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            result.add(new AudioListNode(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public app.messaging.FileHolderNodeApi getFileHolder() {
        ElementNode node = this.fields.getNode(-2060497896);
        if (node != null) {
            return new FileHolderNode(node);
        }
        return null;
    }

    @Override
    public app.messaging.MentionsHolderNodeApi getMentionsHolder() {
        ElementNode node = this.fields.getNode(110250375);
        if (node != null) {
            return new MentionsHolderNode(node);
        }
        return null;
    }

    @Override
    public app.messaging.XmaHolderNodeApi getXmaHolder() {
        ElementNode node = this.fields.getNode(110371416);
        if (node != null) {
            return new XmaHolderNode(node);
        }
        return null;
    }

    public MessageAttachmentsNode(ElementNode n) {
        super(n);
    }
}
