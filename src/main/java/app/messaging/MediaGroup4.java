/*
 * Central view of one group: a list of StickerListHolder wrappers, an optional link child as
 * LinkedNode4, an optional text child as TextListNode, a timestamp with a presence check, an
 * optional toggle block as ToggleNode8, and an id. Children read by key or by MailboxUtil helpers
 * are wrapped afresh on each call and yield null when absent.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaGroup4 extends BaseModel2 implements StoryModel {
    public MediaGroup4(ElementNode root) {
        super(root);
    }

    @Override
    public ImmutableList getGroupItems() {
        AbstractCollection nodes = MailboxUtil.getListFieldTwo(this);
        // Wrappers are appended in the iterator's order before the list is frozen with
        // ImmutableList.copyOf.
        AbstractCollection parsed = ListCopier2.copyToList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            parsed.add(new StickerListHolder(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(parsed);
    }

    @Override
    public NamedItemModel3 getGroupLink() {
        ElementNode child = runtime.readChild(-1406328437);
        return child != null ? new LinkedNode4(child) : null;
    }

    @Override
    public TextListModel getGroupFragment() {
        ElementNode child = runtime.readChild(3029410);
        return child != null ? new TextListNode(child) : null;
    }

    @Override
    public long getGroupTimestamp() {
        return runtime.readLong(2003148228);
    }

    @Override
    public FlagsBlockModel getGroupToggle() {
        ElementNode child = MailboxUtil.getObjectFieldTwo(this);
        return child != null ? new ToggleNode8(child) : null;
    }

    @Override
    public boolean hasGroupTimestamp() {
        return runtime.hasFieldValue(2003148228);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
