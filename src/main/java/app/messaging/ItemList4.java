/*
 * View over an item list: two helper-derived strings plus toImmutableList, which wraps each raw
 * node from MessagingUiHelpers.getNodeListA in an ItemEntryNode2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList4 extends BaseModel2 implements ItemList12 {
    @Override
    public String getPath() {
        return MessengerUtils.getFirstName(this);
    }

    @Override
    public String getLabel() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public ItemList4(ElementNode tree) {
        super(tree);
    }

    @Override
    public ImmutableList toImmutableList() {
        // Uses the same node source as DetailList, but the elements become ItemEntryNode2 views,
        // and every call rebuilds the list.
        AbstractCollection tree2 = MessagingUiHelpers.getNodeListA(this);
        AbstractCollection lite = ListCopier2.copyToMutable(tree2);
        Iterator tree_iterator = tree2.iterator();
        while (tree_iterator.hasNext()) {
            lite.add(new ItemEntryNode2(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }
}
