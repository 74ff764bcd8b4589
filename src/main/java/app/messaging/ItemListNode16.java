/*
 * Turns a raw list field into an immutable list of ItemNode21 views, wrapping every element again
 * on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListNode16 extends BaseModel2 implements ItemListView2 {
    @Override
    public ImmutableList getItemList() {
        final AbstractCollection listField = modelRuntime.getListField(-1484620566);
        // The destination collection comes from ListCopier2.newListFor given the source, and
        // ImmutableList.copyOf then takes a snapshot of it; an empty source gives an empty list,
        // never null.
        final AbstractCollection listFor = ListCopier2.newListFor(listField);
        final Iterator iterator = listField.iterator();
        while (iterator.hasNext()) {
            listFor.add(new ItemNode21(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(listFor);
    }

    public ItemListNode16(ElementNode node) {
        super(node);
    }
}
