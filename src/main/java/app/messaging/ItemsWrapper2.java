/*
 * Combines a display text with two lists of wrapped child nodes. Each list getter reads the raw
 * children by key, presizes a list, wraps every node in order and returns an immutable copy, so
 * repeated calls create new wrappers over the same nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemsWrapper2 extends BaseModel2 implements ItemsModel {
    @Override
    public ImmutableList getItemsA() {
        AbstractCollection raw = ModelRuntime.getChildList(703796794);
        AbstractCollection list = ListCopier2.newSizedList(raw);
        Iterator iter = raw.iterator();
        while (iter.hasNext()) {
            ElementNode elem = MessagingHelpers2.nextNode(iter);
            list.add(new NameHolderItem(elem));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public ImmutableList getItemsB() {
        // RangeListWrapper reads this same key but wraps the nodes as RangeWrapper instead of
        // TextHolder15.
        AbstractCollection raw = ModelRuntime.getChildList(-938283306);
        AbstractCollection list = ListCopier2.newSizedList(raw);
        Iterator iter = raw.iterator();
        while (iter.hasNext()) {
            ElementNode elem = MessagingHelpers2.nextNode(iter);
            list.add(new TextHolder15(elem));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public String getDisplayName3() {
        return MessengerUtils.getText(this);
    }

    public ItemsWrapper2(ElementNode model) {
        super(model);
    }
}
