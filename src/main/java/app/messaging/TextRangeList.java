/*
 * Turns the node list stored under one key into an immutable list with one TextRange2 wrapper per
 * element, in iteration order. getSummary derives its string through MessengerUtils instead of
 * reading a key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TextRangeList extends BaseModel2 implements TextRangeListModel {

    @Override
    public final ImmutableList getRanges() {
        AbstractCollection abstractCollection = this.modelRuntime.getNodeList(-938283306);

        // The loop appends to the collection ListCopier2 returns, while the source list is only
        // iterated and never changed here.
        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new TextRange2(node));
        }

        ImmutableList<TextRange2> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    @Override
    public final String getSummary() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextRangeList(ElementNode element) {
        super(element);
    }
}
