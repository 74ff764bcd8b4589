/*
 * Combines a list of ItemCollectionHolder wrappers built from the tree's child collection with a
 * first text child and an integer count read through MessengerUtils.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListNode13
extends BaseModel2
implements ItemListNodeInterface {
    @Override
    public ImmutableList toItemList() {
        AbstractCollection source = BaseModel2.getChildCollection(this);
        // The collection from ListCopier2.createCopy receives the wrappers; the loop fills it in
        // the source's iteration order, so an empty source yields an empty immutable list.
        AbstractCollection result = ListCopier2.createCopy(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            ElementNode child = MessagingHelpers2.nextElement(iterator);
            result.add(new ItemCollectionHolder(child));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public TextValueInterface getFirstTextValue() {
        ElementNode child = ElementNode.getFirstChild(this);
        if (child == null) {
            return null;
        }
        return new TextValue9(child);
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public ItemListNode13(ElementNode tree) {
        super(tree);
    }
}
