/*
 * Exposes a backing element as a titled item list that can be hidden. getItems wraps every child
 * node under one key as a MessageNode2, and getFirstItem wraps an optional single child as
 * SpanListNode2. The text and visibility getters read fields straight from the inherited element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListNode9 extends BaseModel2 implements RichBase {

    @Override // app.messaging.RichBase
    public ImmutableList getItems() {
        // The wrappers are appended in the iteration order of the source nodes.
        // ImmutableList.copyOf then freezes them, so each call builds new MessageNode2 objects
        // that callers cannot add to or remove.
        AbstractCollection nodes = element.getNodes(620398627);
        AbstractCollection copyOf = ListCopier2.createList(nodes);
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            copyOf.add(new MessageNode2(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(copyOf);
    }

    @Override // app.messaging.RichBase
    public String getTitle() {
        return element.getText(1507330751);
    }

    @Override // app.messaging.RichBase
    public RangeBase getFirstItem() {
        ElementNode node = element.getNode(-2060497896);
        // A missing child yields null rather than an empty wrapper.
        if (node != null) {
            return new SpanListNode2(node);
        }
        return null;
    }

    @Override // app.messaging.RichBase
    public String getSubtitle() {
        return element.getText(-1857640538);
    }

    @Override // app.messaging.RichBase
    public String describe() {
        return MessengerUtils.getDescription(this);
    }

    @Override // app.messaging.RichBase
    public boolean isVisible() {
        return element.getBoolean(-1882209430);
    }

    public ItemListNode9(ElementNode backingRecord) {
        super(backingRecord);
    }
}
