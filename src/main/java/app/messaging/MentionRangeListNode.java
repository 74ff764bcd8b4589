/*
 * Holds a list of MentionRangeNode spans plus a type name from MessengerUtils.getDisplayName. The
 * mentions getters of MentionsContainerNode, MentionsHolderNode and StickerVideoNode all return
 * this class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MentionRangeListNode extends BaseModel2 implements app.messaging.MentionRangeListNodeApi {
    @Override
    public ImmutableList getRanges() {
        // Every call rebuilds the wrappers, and an empty source gives an empty list.
        AbstractCollection source = this.fields.getList(-938283306);
        AbstractCollection result = ListCopier2.newList(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            result.add(new MentionRangeNode(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public MentionRangeListNode(ElementNode n) {
        super(n);
    }
}
