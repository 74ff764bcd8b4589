/*
 * Builds an immutable list of ContextEntry wrappers, one per node in the collection from
 * MessagingUiHelpers.getNodeListB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList29 extends BaseModel2 implements ItemListModel6 {
    public ItemList29(ElementNode root) {
        super(root);
    }

    @Override
    public ImmutableList getItems() {
        AbstractCollection items = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection parsed = ListCopier2.copyToList(items);
        // Each call rebuilds the wrappers and the list, so results from separate calls are
        // distinct objects.
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            parsed.add(new ContextEntry(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(parsed);
    }
}
