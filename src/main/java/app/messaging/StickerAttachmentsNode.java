/*
 * View over an ElementNode with six optional children, a list of StickerItemNode items, and the
 * unknown-field set. Each optional child is wrapped in a Sticker-prefixed type or returned as
 * null. It reuses the integer keys of MessageAttachmentsNode and ContentNode5 with different
 * wrappers, and StickerContentNode.getSticker returns an instance of it. No state is held, so each
 * call builds new wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StickerAttachmentsNode extends BaseModel2 implements app.messaging.StickerAttachmentsNodeApi {
    @Override
    public app.messaging.StickerHolderNodeApi getStickerHolder() {
        // Returns null when the node lacks this child, so every optional getter here needs a null
        // check at the call site.
        ElementNode node = this.fields.getNode(1285315495);
        if (node != null) {
            return new StickerHolderNode(node);
        }
        return null;
    }

    @Override
    public UnknownFields getUnknownFields() {
        return ApprovalFields.unknownFieldsOf(this);
    }

    @Override
    public app.messaging.StickerFileNodeApi getStickerFile() {
        ElementNode node = this.fields.getNode(-1724546052);
        if (node != null) {
            return new StickerFileNode(node);
        }
        return null;
    }

    @Override
    public app.messaging.StickerAudioNodeApi getStickerAudio() {
        ElementNode node = this.fields.getNode(1902040150);
        if (node != null) {
            return new StickerAudioNode(node);
        }
        return null;
    }

    @Override
    public ImmutableList getItems() {
        // Uses the same key as MessageAttachmentsNode.getItems, but each element becomes a
        // StickerItemNode. The loop relies on MessagingHelpers2.nextElement to advance the
        // iterator.
        AbstractCollection source = this.fields.getList(28125603);
        AbstractCollection result = ListCopier2.newList(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            result.add(new StickerItemNode(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public app.messaging.StickerImageNodeApi getStickerImage() {
        ElementNode node = this.fields.getNode(-2060497896);
        if (node != null) {
            return new StickerImageNode(node);
        }
        return null;
    }

    @Override
    public app.messaging.StickerVideoNodeApi getStickerVideo() {
        // The StickerVideoNode returned here in turn exposes a mentions list through getMentions.
        ElementNode node = this.fields.getNode(110250375);
        if (node != null) {
            return new StickerVideoNode(node);
        }
        return null;
    }

    @Override
    public app.messaging.StickerXmaNodeApi getStickerXma() {
        ElementNode node = this.fields.getNode(110371416);
        if (node != null) {
            return new StickerXmaNode(node);
        }
        return null;
    }

    public StickerAttachmentsNode(ElementNode n) {
        super(n);
    }
}
