/*
 * Exposes five lists of child nodes. Each list is read from the inherited fields under its own
 * integer key and wrapped element by element in a typed view: AudioNodeWrapper, FileNodeWrapper,
 * ImageNodeWrapper, AttachmentsContentNode or StickerContentNode. All five getters follow one
 * pattern and share no state beyond the inherited fields. Nothing is cached, so every call builds
 * fresh wrappers and a new ImmutableList. The class satisfies the AuthorAccount interface through
 * these getters.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MessageContentListNode extends BaseModel2 implements AuthorAccount {
    @Override
    public ImmutableList getAudios() {
        // The source is walked once. The loop body never calls next() itself, so
        // MessagingHelpers2.nextElement is what advances the iterator on each pass. An empty
        // source skips the loop and yields an empty ImmutableList.
        AbstractCollection source = fields.getList(-1161803523);
        AbstractCollection result = ListCopier2.newList(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            result.add(new AudioNodeWrapper(MessagingHelpers2.nextElement(iterator)));
        }
        // ImmutableList.copyOf rejects null elements, which cannot occur here because every entry
        // is a freshly constructed wrapper. Callers get a list they cannot modify.
        return ImmutableList.copyOf(result);
    }

    @Override
    public ImmutableList getFiles() {
        AbstractCollection source = fields.getList(1542334864);
        AbstractCollection result = ListCopier2.newList(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            result.add(new FileNodeWrapper(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public ImmutableList getImages() {
        AbstractCollection source = fields.getList(183976157);
        AbstractCollection result = ListCopier2.newList(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            result.add(new ImageNodeWrapper(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public ImmutableList getAttachments() {
        AbstractCollection source = fields.getList(-794423587);
        AbstractCollection result = ListCopier2.newList(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            result.add(new AttachmentsContentNode(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public ImmutableList getStickers() {
        AbstractCollection source = fields.getList(703168355);
        AbstractCollection result = ListCopier2.newList(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            result.add(new StickerContentNode(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(result);
    }

    public MessageContentListNode(ElementNode n) {
        super(n);
    }
}
